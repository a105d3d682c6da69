/*
 * Reruns every JobsTest job with the mod loaded the Forge way, by overriding loader().
 */
package com.altetro.insectsmod;

class ForgeTest extends JobsTest {
    String loader() {
        return "forge";
    }
}
