// Stand-in for the OpenGL shader delegate of the effects framework
// (com.sun.scenario.effect.impl.hw.ogl): draws with JOGL's GL2 calls on the current context and runs
// the effect shaders as GLSL programs. It has the shaders of the peers in this code base only.
package com.sun.scenario.effect.impl.hw.ogl;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FloatMap;
import com.sun.scenario.effect.impl.hw.RendererDelegate;
import com.sun.scenario.effect.impl.hw.Shader;
import com.sun.scenario.effect.impl.hw.Texture;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.media.opengl.GL2;
import javax.media.opengl.GLException;
import javax.media.opengl.glu.GLU;

public class OGLRendererDelegate implements RendererDelegate {
    /**
     * GLSL fragment shaders by name. Each reads its inputs at gl_TexCoord[unit] and writes
     * premultiplied colour.
     */
    private static final Map<String, String> SOURCES = new HashMap<String, String>();
    static {
        // Luminance tinted brown, kept within alpha, mixed with the source by level.
        SOURCES.put("SepiaTone",
                "uniform sampler2D baseImg;\n"
                + "uniform float level;\n"
                + "void main() {\n"
                + "    vec4 src = texture2D(baseImg, gl_TexCoord[0].st);\n"
                + "    float lum = dot(src.rgb, vec3(0.3, 0.59, 0.11));\n"
                + "    vec3 sepia = min(lum * vec3(1.2, 1.0, 0.8), vec3(src.a));\n"
                + "    gl_FragColor = vec4(mix(src.rgb, sepia, level), src.a);\n"
                + "}\n");
    }

    /**
     * The flag picks a mode of the native delegate that this stand-in does not have.
     */
    public OGLRendererDelegate(boolean flag) {
    }

    private static GL2 gl() {
        return GLU.getCurrentGL().getGL2();
    }

    public Effect.AccelType getAccelType() {
        return Effect.AccelType.OPENGL;
    }

    public Object createFloatTexture(int w, int h) {
        GL2 gl = gl();
        int[] id = new int[1];
        gl.glGenTextures(1, id, 0);
        gl.glBindTexture(GL2.GL_TEXTURE_2D, id[0]);
        gl.glTexImage2D(GL2.GL_TEXTURE_2D, 0, GL2.GL_RGBA32F, w, h, 0, GL2.GL_RGBA, GL2.GL_FLOAT, null);
        return new FloatTexture(id[0], w, h);
    }

    public void updateFloatTexture(Object texture, FloatMap map) {
        GL2 gl = gl();
        gl.glBindTexture(GL2.GL_TEXTURE_2D, ((FloatTexture) texture).id);
        gl.glPixelStorei(GL2.GL_UNPACK_ROW_LENGTH, 0);
        gl.glTexSubImage2D(GL2.GL_TEXTURE_2D, 0, 0, 0, map.getWidth(), map.getHeight(),
                GL2.GL_RGBA, GL2.GL_FLOAT, FloatBuffer.wrap(map.getData()));
    }

    public Shader createShader(String name, Map<String, Integer> samplers, Map<String, Integer> params) {
        String source = SOURCES.get(name);
        if (source == null) {
            throw new GLException("no shader " + name);
        }
        GL2 gl = gl();
        int shader = gl.glCreateShader(GL2.GL_FRAGMENT_SHADER);
        gl.glShaderSource(shader, 1, new String[] { source }, null, 0);
        gl.glCompileShader(shader);
        int[] status = new int[1];
        gl.glGetShaderiv(shader, GL2.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            byte[] log = new byte[4096];
            int[] len = new int[1];
            gl.glGetShaderInfoLog(shader, log.length, len, 0, log, 0);
            throw new GLException("shader " + name + ": " + new String(log, 0, len[0]));
        }
        int program = gl.glCreateProgram();
        gl.glAttachShader(program, shader);
        gl.glLinkProgram(program);
        gl.glGetProgramiv(program, GL2.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            throw new GLException("shader " + name + " does not link");
        }
        return new OGLShader(program, samplers);
    }

    public void drawQuad(Object dest, float x1, float y1, float x2, float y2) {
        // dest is not used here, so the quad always lands on the current drawable, unlike the
        // RendererDelegate contract, which draws into dest when it is not null.
        GL2 gl = gl();
        gl.glBegin(GL2.GL_QUADS);
        gl.glVertex2f(x1, y1);
        gl.glVertex2f(x2, y1);
        gl.glVertex2f(x2, y2);
        gl.glVertex2f(x1, y2);
        gl.glEnd();
    }

    public void drawTexture(Object dest,
                            Texture src0, boolean linear0,
                            Texture src1, boolean linear1,
                            float dx1, float dy1, float dx2, float dy2,
                            float sx1, float sy1, float sx2, float sy2,
                            float sx3, float sy3, float sx4, float sy4) {
        // dest is not used here either, so the textured quad always goes to the current drawable,
        // unlike the RendererDelegate contract, which draws into dest when it is not null.
        GL2 gl = gl();
        bind(gl, GL2.GL_TEXTURE1, src1, linear1);
        bind(gl, GL2.GL_TEXTURE0, src0, linear0);
        gl.glBegin(GL2.GL_QUADS);
        gl.glMultiTexCoord2f(GL2.GL_TEXTURE0, sx1, sy1);
        gl.glMultiTexCoord2f(GL2.GL_TEXTURE1, sx3, sy3);
        gl.glVertex2f(dx1, dy1);
        gl.glMultiTexCoord2f(GL2.GL_TEXTURE0, sx2, sy1);
        gl.glMultiTexCoord2f(GL2.GL_TEXTURE1, sx4, sy3);
        gl.glVertex2f(dx2, dy1);
        gl.glMultiTexCoord2f(GL2.GL_TEXTURE0, sx2, sy2);
        gl.glMultiTexCoord2f(GL2.GL_TEXTURE1, sx4, sy4);
        gl.glVertex2f(dx2, dy2);
        gl.glMultiTexCoord2f(GL2.GL_TEXTURE0, sx1, sy2);
        gl.glMultiTexCoord2f(GL2.GL_TEXTURE1, sx3, sy4);
        gl.glVertex2f(dx1, dy2);
        gl.glEnd();
    }

    private static void bind(GL2 gl, int unit, Texture tex, boolean linear) {
        if (tex == null) {
            return;
        }
        int filter = linear ? GL2.GL_LINEAR : GL2.GL_NEAREST;
        gl.glActiveTexture(unit);
        gl.glBindTexture(GL2.GL_TEXTURE_2D, (int) tex.getNativeSourceHandle());
        gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MIN_FILTER, filter);
        gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MAG_FILTER, filter);
    }

    private static class FloatTexture implements Texture {
        private int id;
        private final int width;
        private final int height;

        FloatTexture(int id, int width, int height) {
            this.id = id;
            this.width = width;
            this.height = height;
        }

        public Rectangle getNativeBounds() {
            return new Rectangle(width, height);
        }

        public int getPhysicalWidth() {
            return width;
        }

        public int getPhysicalHeight() {
            return height;
        }

        public long getNativeSourceHandle() {
            return id;
        }

        public void dispose() {
            if (id != 0) {
                gl().glDeleteTextures(1, new int[] { id }, 0);
                id = 0;
            }
        }
    }

    private static class OGLShader implements Shader {
        private final int program;
        private final Map<String, Integer> samplers;

        OGLShader(int program, Map<String, Integer> samplers) {
            this.program = program;
            this.samplers = samplers;
        }

        public void enable() {
            GL2 gl = gl();
            gl.glUseProgram(program);
            for (Map.Entry<String, Integer> e : samplers.entrySet()) {
                gl.glUniform1i(gl.glGetUniformLocation(program, e.getKey()), e.getValue());
            }
        }

        public void disable() {
            gl().glUseProgram(0);
        }

        // A name the program does not use has location -1, which GL ignores.
        public void setConstant(String name, float f0) {
            GL2 gl = gl();
            gl.glUniform1f(gl.glGetUniformLocation(program, name), f0);
        }

        public void setConstant(String name, float f0, float f1) {
            GL2 gl = gl();
            gl.glUniform2f(gl.glGetUniformLocation(program, name), f0, f1);
        }
    }
}
