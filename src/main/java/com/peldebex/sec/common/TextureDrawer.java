/*
 * Compiles a vertex and fragment shader pair into a Program, looks up its rotation and flipScale
 * uniforms, and draws a quad covering the viewport that samples one texture. create builds the
 * default shader pair and returns null if that fails. init must succeed before setRotation,
 * setFlipScale or drawTexture, because each of them binds mProgram. release deletes the program
 * and sets mProgram to null.
 */
package com.peldebex.sec.common;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a texture over the whole viewport with a quad. The same vertex mapping as the OES
 * drawers: texCoord = flipScale * (vPosition / 2 * rotation) + 0.5.
 */
public class TextureDrawer {
    /**
     * Worked example: with rotation 0 and flipScale (1, 1), vertex (1, 1) gives (0.5, 0.5) + 0.5 =
     * (1, 1), and vertex (-1, -1) gives (0, 0). With flipScale (1, -1), vertex (1, 1) maps to (1,
     * 0), which turns the picture upside down.
     */
    protected final static String vshDrawer =
            "attribute vec2 vPosition;\n" +
                    "varying vec2 texCoord;\n" +
                    "uniform mat2 rotation;\n" +
                    "uniform vec2 flipScale;\n" +
                    "void main()\n" +
                    "{\n" +
                    "gl_Position = vec4(vPosition, 0.0, 1.0);\n" +
                    "texCoord = flipScale * (vPosition / 2.0 * rotation) + 0.5;\n" +
                    "}";

    protected final static String fshDrawer =
            "precision mediump float;\n" +
                    "varying vec2 texCoord;\n" +
                    "uniform sampler2D inputImageTexture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "gl_FragColor = texture2D(inputImageTexture, texCoord);\n" +
                    "}";

    /**
     * Holds four corners as x,y pairs in fan order: bottom-left, bottom-right, top-right,
     * top-left.
     */
    private static final float[] VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f};

    /**
     * A linked shader program; vPosition is bound to attribute 0 before linking.
     */
    public static class Program {
        private int mProgramID;

        public boolean init(String vsh, String fsh) {
            int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vsh);
            int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fsh);
            if (vertexShader == 0 || fragmentShader == 0) {
                return false;
            }
            mProgramID = GLES20.glCreateProgram();
            GLES20.glAttachShader(mProgramID, vertexShader);
            GLES20.glAttachShader(mProgramID, fragmentShader);
            // Binding vPosition to location 0 before linking lets drawTexture feed attribute 0
            // without looking up its location. A binding made after the link would only apply at
            // the next link.
            GLES20.glBindAttribLocation(mProgramID, 0, "vPosition");
            GLES20.glLinkProgram(mProgramID);
            // Attached shaders can be deleted at once, because GL keeps them until the program
            // itself is deleted.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            int[] status = new int[1];
            GLES20.glGetProgramiv(mProgramID, GLES20.GL_LINK_STATUS, status, 0);
            // When the link fails, mProgramID still holds the program, so the release call in
            // create deletes it.
            if (status[0] != GLES20.GL_TRUE) {
                Log.e("SEC", "Program link failed: " + GLES20.glGetProgramInfoLog(mProgramID));
                return false;
            }
            return true;
        }

        private static int loadShader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] status = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
            if (status[0] != GLES20.GL_TRUE) {
                Log.e("SEC", "Shader compile failed: " + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                return 0;
            }
            return shader;
        }

        public void bind() {
            GLES20.glUseProgram(mProgramID);
        }

        public int getUniformLoc(String name) {
            return GLES20.glGetUniformLocation(mProgramID, name);
        }

        public void release() {
            if (mProgramID != 0) {
                GLES20.glDeleteProgram(mProgramID);
                mProgramID = 0;
            }
        }
    }

    protected Program mProgram;
    private int mRotationLoc = -1;
    private int mFlipScaleLoc = -1;
    /**
     * Allocates 4 bytes per float. put leaves the buffer's position at its end.
     */
    private final FloatBuffer mVertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(VERTICES);

    /**
     * Returns null when the shaders fail to init.
     */
    public static TextureDrawer create() {
        TextureDrawer textureDrawer = new TextureDrawer();
        if (!textureDrawer.init(vshDrawer, fshDrawer)) {
            Log.e("sec", "TextureDrawer create failed!");
            // Deletes the program if init got far enough to create one.
            textureDrawer.release();
            textureDrawer = null;
        }
        return textureDrawer;
    }

    /**
     * Rotation starts at 0 and flipScale at (1, 1).
     */
    public boolean init(String vshader, String fshader) {
        mProgram = new Program();
        if (!mProgram.init(vshader, fshader)) {
            return false;
        }
        mProgram.bind();
        mRotationLoc = mProgram.getUniformLoc("rotation");
        mFlipScaleLoc = mProgram.getUniformLoc("flipScale");
        setRotation(0.0f);
        setFlipScale(1.0f, 1.0f);
        return true;
    }

    /**
     * Radians, counterclockwise.
     */
    public void setRotation(float radians) {
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        mProgram.bind();
        // The matrix is column-major: its columns are (cos, sin) and (-sin, cos). At 0 radians it
        // is the identity, so texCoord is just the position scaled into the 0 to 1 range.
        GLES20.glUniformMatrix2fv(mRotationLoc, 1, false, new float[]{cos, sin, -sin, cos}, 0);
    }

    public void setFlipScale(float x, float y) {
        mProgram.bind();
        GLES20.glUniform2f(mFlipScaleLoc, x, y);
    }

    public void drawTexture(int texture) {
        drawTexture(texture, GLES20.GL_TEXTURE_2D);
    }

    /**
     * target is the binding point passed to glBindTexture; the one-argument overload uses
     * GL_TEXTURE_2D.
     */
    public void drawTexture(int texture, int target) {
        // The inputImageTexture sampler is never set, so it keeps GL's default of unit 0. That is
        // why the texture must be bound on GL_TEXTURE0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        mProgram.bind();
        // glVertexAttribPointer reads from the buffer's current position. Without resetting it to
        // 0, the read would start after the vertex data.
        mVertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
        // A fan of 4 vertices forms the triangles (0,1,2) and (0,2,3), which together cover the
        // viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
    }

    public void release() {
        if (mProgram != null) {
            mProgram.release();
            mProgram = null;
        }
    }
}
