/*
 * clear empties the saved token and the user id and puts back a default UserInfo, whose isVisitor
 * is true, so later requests send an empty token.
 */
package app.pressure.core.net.session

import app.pressure.core.util.PrefsUtil
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.bean.UserInfo

/**
 * The logged-in user's session: its token, its user id and the loaded user.
 */
object LoginSession {
    /** Forgets the session, so that the app is a visitor's again. */
    fun clear() {
        PrefsUtil.saveToken(MyApplication.getAppContext(), "")
        MyApplication.setUserId("")
        MyApplication.setUserInfo(UserInfo())
    }
}
