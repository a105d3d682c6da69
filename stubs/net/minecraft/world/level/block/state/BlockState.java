// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class BlockState {
    private final Block block;
    private final Map<EnumProperty<?>, Enum<?>> values;
    public BlockState(Block block, Map<EnumProperty<?>, Enum<?>> values) { this.block = block; this.values = values; }
    public Block getBlock() { return block; }
    public boolean is(Block block) { return this.block == block; }
    public boolean isAir() { return block == Blocks.AIR; }

    // Listed in data/<namespace>/tags/block/<path>.json
    public boolean is(TagKey<Block> tag) {
        // Reads the tag JSON on each call and matches only literal block ids, unlike Minecraft,
        // which resolves loaded tags and nested # entries.
        JsonObject file = GsonHelper.parseResource("data/" + tag.location().namespace() + "/tags/block/" + tag.location().path() + ".json");
        return file != null && file.getAsJsonArray("values").contains(new JsonPrimitive(BuiltInRegistries.BLOCK.getKey(block).toString()));
    }

    public boolean requiresCorrectToolForDrops() { return block.properties.requiresCorrectToolForDrops; }
    public <T extends Enum<T>> T getValue(EnumProperty<T> property) { return property.type().cast(values.get(property)); }

    public <T extends Enum<T>> BlockState setValue(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, Enum<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
