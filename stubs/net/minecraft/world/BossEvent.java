// Minecraft stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.network.chat.*;

public abstract class BossEvent {
    private float progress = 1.0F;
    /**
     * Id, name, colour and overlay are not kept.
     */
    protected BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { }
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }
    public enum BossBarColor { RED }
    public enum BossBarOverlay { PROGRESS }
}
