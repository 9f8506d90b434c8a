// Device stand-in (renderer, not rebuilt here; tests and start only): nothing is drawn.
package com.jalnetor.game.android;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Extra GLES20 answers libGDX needs under Robolectric. Robolectric's own ShadowGLES20 only covers
 * int[] variants; libGDX's AndroidGL20 calls the IntBuffer variants of glGetShaderiv/glGetProgramiv
 * (un-shadowed natives are no-ops -> status 0 -> "couldn't compile shader") and glGetString
 * (null -> NPE in AndroidGraphics.supportsExtension).
 */
@Implements(GLES20.class)
public class ShadowGLES20Gdx extends ShadowGLES20 {
    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // Every shader reports compiled; a real GL driver reports the actual compile result.
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VERSION: return "OpenGL ES 2.0 robolectric";
            case GLES20.GL_EXTENSIONS: return "";
            default: return "robolectric";
        }
    }
}
