/*
 * The list passes through as a plain Object, so whatever create returns is what add and complete
 * receive, and the implementer casts it back.
 */
package app.pressure.core.util.loader;

import com.miletia.guanjia.bean.VipPackageInfo;

/**
 * Receives a list of VIP packages item by item: create makes the list, add and onItem take each
 * item, complete hands the whole list on; onError tells that loading failed.
 */
public interface DataLoader {
    Object create(int count);

    void add(Object list, int index, VipPackageInfo data);

    void onItem(VipPackageInfo item);

    void onError(String code, String message, String data);

    void complete(Object list);
}
