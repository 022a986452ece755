// Stand-in for the Robust hot-fix runtime (not served): a patch that can take over a method.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupported(String methodName, Object[] args);

    Object accessDispatch(String methodName, Object[] args);
}
