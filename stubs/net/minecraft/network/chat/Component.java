// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.core.registries.*;
import net.minecraft.util.*;

public record Component(String key) {
    public static Component translatable(String key) { return new Component(key); }

    /**
     * Reads en_us.json from the classpath for item namespaces instead of the loaded language.
     */
    public String getString() {
        return BuiltInRegistries.ITEM.registryKeySet().stream().map(item -> item.location().namespace()).distinct()
                .map(namespace -> GsonHelper.parseResource("assets/" + namespace + "/lang/en_us.json"))
                .filter(lang -> lang != null && lang.has(key)).map(lang -> lang.get(key).getAsString()).findFirst().orElse(key);
    }
}
