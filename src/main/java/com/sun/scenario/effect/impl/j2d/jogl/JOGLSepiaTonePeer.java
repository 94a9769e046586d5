/*
 * Runs the sepia tone effect through a one-sampler shader: createShader builds the program from
 * the name given by getShaderName, and updateShader pushes the Y-flip constants and the effect's
 * level to it.
 */
package com.sun.scenario.effect.impl.j2d.jogl;

import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.SepiaTone;
import com.sun.scenario.effect.impl.Renderer;
import com.sun.scenario.effect.impl.hw.Shader;

import java.util.HashMap;

public class JOGLSepiaTonePeer extends JOGLOneSamplerPeer
{
    public JOGLSepiaTonePeer(FilterContext fctx,
                             Renderer r,
                             String uniqueName)
    {
        super(fctx, r, uniqueName);
    }

    /**
     * Convenience method to return the effect associated with this peer.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final SepiaTone getEffect() {
        return (SepiaTone)super.getEffect();
    }

    private float getLevel() {
        return getEffect().getLevel();
    }
    
    /**
     * Every sampler index falls to default, so the base image is sampled without linear filtering.
     */
    @Override protected boolean isSamplerLinear(int sampler) {
        switch (sampler) {
            default:
                return false;
        }
    }
    
    @Override
    protected Shader createShader() {
        // Names map to sampler unit and parameter index: baseImg reads texture unit 0, and level
        // is parameter 0.
        HashMap<String, Integer> samplers = new HashMap<String, Integer>();
        samplers.put("baseImg", 0);
        HashMap<String, Integer> params = new HashMap<String, Integer>();
        params.put("level", 0);
        return getRenderer().getDelegate().createShader(getShaderName(),
                                                        samplers,
                                                        params);
    }

    @Override
    protected void updateShader(Shader shader) {
        // The Y offset comes from getDestNativeBounds, so it follows the destination image's
        // physical height rather than its logical height.
        shader.setConstant("jsl_pixCoordYOffset", (float) getDestNativeBounds().height);
        shader.setConstant("jsl_posValueYFlip", 0.0f, -1.0f);
        shader.setConstant("level", getLevel());
    }
}
