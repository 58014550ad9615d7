/*
 * Input filter that caps the field at six characters and turns each ASCII comma in the typed or
 * pasted text into a full-width comma.
 */
package app.home.tag

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 输入框限制
 */
class CommaToFullWidthFilter : InputFilter {
    private val pattern: Pattern = Pattern.compile(",")

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence {
        // 检查输入框空间是否足够
        val maxLength = 6 - (dest.length - (dend - dstart)) // 最大输入字数
        if (maxLength <= 0) {
            // 空间不够了，不输入
            return ""
        }

        // With dest holding 4 characters and nothing being replaced, maxLength is 2, so typing
        // "abc" at once keeps "ab".
        val src: CharSequence = if (end - start > maxLength) {
            source.subSequence(0, maxLength)
        } else {
            source
        }

        // 替换逗号
        val matcher: Matcher = pattern.matcher(src)
        return matcher.replaceAll("，")
    }
}
