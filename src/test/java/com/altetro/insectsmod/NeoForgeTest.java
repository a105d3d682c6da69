/*
 * Subclasses JobsTest, overriding loader() to give the name "neoforge".
 */
package com.altetro.insectsmod;

class NeoForgeTest extends JobsTest {
    String loader() {
        return "neoforge";
    }
}
