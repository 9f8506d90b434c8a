// Device stand-in (renderer, not rebuilt here; tests and start only): nothing is drawn.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

/**
 * Test-classpath override of android-all's javax.microedition.khronos.egl.EGLContext.
 *
 * Why: Robolectric never acquires "javax.*" classes into its sandbox, so EGLContext is loaded by the
 * surefire app class loader from the android-all jar (provided scope => on the test classpath).
 * Its static init does "new com.google.android.gles_jni.EGLImpl()" -> uninstrumented native
 * _nativeClassInit() -> UnsatisfiedLinkError. A Robolectric shadow cannot fix that (wrong loader).
 * test-classes precede dependency jars on the classpath, so this class wins.
 *
 * The fake EGL10 answers eglChooseConfig with num_config[0]=1 (libGDX AndroidGraphics.checkGL20()
 * requires > 0), booleans true, ints 0 (eglGetError -> EGL_SUCCESS), objects EGL_NO_*.
 */
public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(
            EGLContext.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, m, args) -> {
                switch (m.getName()) {
                    case "eglChooseConfig":
                    case "eglGetConfigs": {
                        int[] num = (int[]) args[args.length - 1];
                        // Reports one config but leaves the configs array untouched, unlike a real
                        // EGL, which fills it.
                        if (num != null && num.length > 0) num[0] = 1;
                        return true;
                    }
                    case "eglGetError": return EGL10.EGL_SUCCESS;
                    case "eglQueryString": return "";
                    case "toString": return "FakeEGL10";
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                }
                Class<?> r = m.getReturnType();
                if (r == boolean.class) return true;
                if (r == int.class) return 0;
                if (r == EGLDisplay.class) return EGL10.EGL_NO_DISPLAY;
                if (r == EGLContext.class) return EGL10.EGL_NO_CONTEXT;
                if (r == EGLSurface.class) return EGL10.EGL_NO_SURFACE;
                return null;
            });

    public static EGL getEGL() { return EGL_INSTANCE; }

    public abstract javax.microedition.khronos.opengles.GL getGL();
}
