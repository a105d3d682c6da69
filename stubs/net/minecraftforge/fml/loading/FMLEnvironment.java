// Forge stand-in.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLEnvironment {
    /**
     * Null until assigned; Forge fills it at startup.
     */
    public static Dist dist;
}
