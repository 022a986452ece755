// Stand-in for the Robust hot-fix runtime (not served): with no patch installed the method runs on;
// a redirect that takes the method runs it instead.
package com.meituan.robust;

public class PatchProxy {
    public static class Result {
        public boolean isSupported;
    }

    public static Result proxy(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                               String methodName, Class[] paramTypes, Class returnType) {
        Result result = new Result();
        if (redirect != null && redirect.isSupported(methodName, args)) {
            result.isSupported = true;
            // The return value is dropped here, unlike the real runtime, which returns it in the
            // result.
            redirect.accessDispatch(methodName, args);
        }
        return result;
    }
}
