/*
 * Registers the blocks, items, entity types, spawn eggs and creative tab through a Registrar,
 * keeps each result as a static supplier, and adds small helpers for spawn rules, damage immunity,
 * summoning and giving items. Call register first, because addToCreativeTabs and the tab contents
 * read those fields. Inside register, block and entity fields are assigned before the block items
 * and spawn eggs that take them as arguments, since those helpers capture the supplier value at
 * call time.
 */
package com.altetro.insectsmod;

import com.altetro.insectsmod.block.CaterpillarBlock;
import com.altetro.insectsmod.block.CocoonBlock;
import com.altetro.insectsmod.block.EssenceExtractorBlock;
import com.altetro.insectsmod.block.MantisStatueBlock;
import com.altetro.insectsmod.entity.Beemon;
import com.altetro.insectsmod.entity.Butterfly;
import com.altetro.insectsmod.entity.Ibat;
import com.altetro.insectsmod.entity.Mantis;
import com.altetro.insectsmod.entity.MantisDefensor;
import com.altetro.insectsmod.item.BeemonEggItem;
import com.altetro.insectsmod.item.MonarchEssenceItem;
import com.altetro.insectsmod.item.NetItem;
import com.altetro.insectsmod.item.ReleaseItem;
import com.altetro.insectsmod.item.TooltipItem;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Prediction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class LittleCritters {
    /**
     * These are shared tuning numbers read by other classes; checkGrassSpawn below uses
     * SPAWN_LIGHT as its light threshold.
     */
    public static final int CATERPILLAR_TICKS = 3500;
    public static final int STATUE_DEFENSORS = 5;
    public static final int SPAWN_LIGHT = 8;

    /**
     * Each supplier field stays null until register assigns the value the Registrar returns.
     */
    public static Supplier<Block> BUTTERFLY_EGG;
    public static Supplier<Block> MONARCH_CATERPILLAR;
    public static Supplier<Block> MONARCH_COCOON;
    public static Supplier<Block> ESSENCE_EXTRACTOR;
    public static Supplier<Block> EGG_HOLDER;
    public static Supplier<Block> MANTIS_STATUE;
    public static Supplier<Block> WEIRD_POINTLESS_ROCK;

    public static Supplier<Item> BUTTERFLY_EGG_ITEM;
    public static Supplier<Item> MONARCH_CATERPILLAR_ITEM;
    public static Supplier<Item> MONARCH_COCOON_ITEM;
    public static Supplier<Item> ESSENCE_EXTRACTOR_ITEM;
    public static Supplier<Item> EGG_HOLDER_ITEM;
    public static Supplier<Item> MANTIS_STATUE_ITEM;
    public static Supplier<Item> WEIRD_POINTLESS_ROCK_ITEM;
    public static Supplier<Item> SILK;
    public static Supplier<Item> BUGNET;
    public static Supplier<Item> MAGICAL_MONARCH;
    public static Supplier<Item> MAGICLESS_MONARCH;
    public static Supplier<Item> MONARCH_ESSENCE;
    public static Supplier<Item> BEEMON_EGG;

    public static Supplier<EntityType<Butterfly>> MONARCH_BUTTERFLY;
    public static Supplier<EntityType<Butterfly>> ESSENCELESS_MONARCH;
    public static Supplier<EntityType<Mantis>> MANTIS;
    public static Supplier<EntityType<MantisDefensor>> MANTIS_DEFENSOR;
    public static Supplier<EntityType<Beemon>> BEEMON;
    public static Supplier<EntityType<Ibat>> IBAT;

    public static Supplier<Item> MONARCH_BUTTERFLY_SPAWN_EGG;
    public static Supplier<Item> ESSENCELESS_MONARCH_SPAWN_EGG;
    public static Supplier<Item> MANTIS_SPAWN_EGG;
    public static Supplier<Item> MANTIS_DEFENSOR_SPAWN_EGG;
    public static Supplier<Item> BEEMON_SPAWN_EGG;
    public static Supplier<Item> IBAT_SPAWN_EGG;

    public static Supplier<CreativeModeTab> INSECTS_WORLD;

    /**
     * Builds everything in dependency order: blocks, then block items and plain items, then entity
     * types, then spawn eggs, then the tab. Each helper hands over a factory that takes the
     * resource key, so the properties carry their id before the block or item is constructed.
     */
    public static void register(Registrar registrar) {
        // The egg block breaks instantly, is not treated as an occluding cube, and uses the POPPED
        // piston reaction.
        BUTTERFLY_EGG = block(registrar, "butterflyegg", key -> new Block(blockProperties(key)
                .mapColor(MapColor.PLANT)
                .instabreak()
                .noOcclusion()
                .sound(SoundType.GRASS)
                .pushReaction(PushReaction.POPPED)));
        // The caterpillar block matches the egg block's settings but adds noCollision, so entities
        // pass through it.
        MONARCH_CATERPILLAR = block(registrar, "monarch_caterpillar", key -> new CaterpillarBlock(blockProperties(key)
                .mapColor(MapColor.PLANT)
                .instabreak()
                .noCollision()
                .noOcclusion()
                .sound(SoundType.GRASS)
                .pushReaction(PushReaction.POPPED)));
        // strength(3.0F, 0.0F) means hardness 3 with no explosion resistance at all.
        MONARCH_COCOON = block(registrar, "cocoonmonarch", key -> new CocoonBlock(blockProperties(key)
                .mapColor(MapColor.WOOL)
                .strength(3.0F, 0.0F)
                .noCollision()
                .noOcclusion()
                .sound(SoundType.WOOL)));
        // Explosion resistance of 100 against hardness 1 makes this block quick to mine but hard
        // to blast.
        ESSENCE_EXTRACTOR = block(registrar, "essenceextractor", key -> new EssenceExtractorBlock(blockProperties(key)
                .mapColor(MapColor.WOOD)
                .strength(1.0F, 100.0F)
                .noOcclusion()
                .sound(SoundType.WOOD)));
        // This block drops only when broken with the correct tool, and its resistance of 500 is
        // the highest of these blocks.
        EGG_HOLDER = block(registrar, "holder", key -> new Block(blockProperties(key)
                .mapColor(MapColor.STONE)
                .strength(1.0F, 500.0F)
                .noOcclusion()
                .sound(SoundType.METAL)
                .requiresCorrectToolForDrops()));
        MANTIS_STATUE = block(registrar, "mantispay", key -> new MantisStatueBlock(blockProperties(key)
                .mapColor(MapColor.STONE)
                .strength(2.0F, 40.0F)
                .noOcclusion()
                .sound(SoundType.STONE)
                .requiresCorrectToolForDrops()));
        // Unlike the other blocks it omits noOcclusion, so it keeps normal occlusion.
        WEIRD_POINTLESS_ROCK = block(registrar, "weirdpointlessrock", key -> new Block(blockProperties(key)
                .mapColor(MapColor.STONE)
                .strength(1.0F, 10.0F)
                .sound(SoundType.STONE)
                .requiresCorrectToolForDrops()));

        // Block items reuse the block's name but go in the item registry, which is separate, so
        // the equal names do not collide.
        BUTTERFLY_EGG_ITEM = blockItem(registrar, "butterflyegg", BUTTERFLY_EGG);
        MONARCH_CATERPILLAR_ITEM = blockItem(registrar, "monarch_caterpillar", MONARCH_CATERPILLAR);
        MONARCH_COCOON_ITEM = blockItem(registrar, "cocoonmonarch", MONARCH_COCOON);
        ESSENCE_EXTRACTOR_ITEM = blockItem(registrar, "essenceextractor", ESSENCE_EXTRACTOR);
        EGG_HOLDER_ITEM = blockItem(registrar, "holder", EGG_HOLDER);
        MANTIS_STATUE_ITEM = blockItem(registrar, "mantispay", MANTIS_STATUE);
        WEIRD_POINTLESS_ROCK_ITEM = blockItem(registrar, "weirdpointlessrock", WEIRD_POINTLESS_ROCK);
        SILK = item(registrar, "silk", Item::new);
        // Durability is set on the properties before NetItem.create receives them, together with
        // the damage and speed constants that NetItem defines.
        BUGNET = item(registrar, "bugnet", properties -> NetItem.create(properties.durability(NetItem.BUGNET_USES), NetItem.BUGNET_DAMAGE, NetItem.BUGNET_SPEED));
        MAGICAL_MONARCH = item(registrar, "monarchinhand", properties -> new TooltipItem(properties));
        // The lambda reads ESSENCELESS_MONARCH only when it is called, so it still works even
        // though that field is assigned further down.
        MAGICLESS_MONARCH = item(registrar, "lessmonarch", properties -> new ReleaseItem(properties, () -> ESSENCELESS_MONARCH));
        MONARCH_ESSENCE = item(registrar, "monarch_essence", properties -> new MonarchEssenceItem(properties));
        // Setting durability to 100 makes the item damageable, which also limits its stack to one.
        BEEMON_EGG = item(registrar, "spawnbeemon", properties -> BeemonEggItem.create(properties.durability(100)));

        // Both monarch types share Butterfly::new and the same size, so only the registered type,
        // and with it the name and egg, tells them apart.
        MONARCH_BUTTERFLY = entity(registrar, "monarchbutterfly", EntityType.Builder.of(Butterfly::new, MobCategory.CREATURE).sized(Butterfly.WIDTH, Butterfly.HEIGHT));
        ESSENCELESS_MONARCH = entity(registrar, "essencelessmonarch", EntityType.Builder.of(Butterfly::new, MobCategory.CREATURE).sized(Butterfly.WIDTH, Butterfly.HEIGHT));
        MANTIS = entity(registrar, "praymantis", EntityType.Builder.of(Mantis::new, MobCategory.CREATURE).sized(Mantis.WIDTH, Mantis.HEIGHT));
        MANTIS_DEFENSOR = entity(registrar, "praymantisaggro", EntityType.Builder.of(MantisDefensor::new, MobCategory.CREATURE).sized(Mantis.WIDTH, Mantis.HEIGHT));
        // Beemon is a MONSTER, immune to fire, with equal width and height of Beemon.SIZE and its
        // own client tracking range.
        BEEMON = entity(registrar, "beemon", EntityType.Builder.of(Beemon::new, MobCategory.MONSTER).sized(Beemon.SIZE, Beemon.SIZE).fireImmune().clientTrackingRange(Beemon.TRACKING_RANGE));
        IBAT = entity(registrar, "ibat", EntityType.Builder.of(Ibat::new, MobCategory.MONSTER).sized(0.4F, 0.7F).clientTrackingRange(4));

        // Each egg registers in the item registry under the same name as its entity type.
        MONARCH_BUTTERFLY_SPAWN_EGG = egg(registrar, "monarchbutterfly", MONARCH_BUTTERFLY, 0xCC6600, 0x000000);
        ESSENCELESS_MONARCH_SPAWN_EGG = egg(registrar, "essencelessmonarch", ESSENCELESS_MONARCH, 0xCC6600, 0x000000);
        MANTIS_SPAWN_EGG = egg(registrar, "praymantis", MANTIS, 0x33FF00, 0x666600);
        MANTIS_DEFENSOR_SPAWN_EGG = egg(registrar, "praymantisaggro", MANTIS_DEFENSOR, 0x33FF00, 0x666600);
        BEEMON_SPAWN_EGG = egg(registrar, "beemon", BEEMON, 0xffffff, 0x990000);
        IBAT_SPAWN_EGG = egg(registrar, "ibat", IBAT, 0xffffff, 0xffffff);

        // The tab lists the mod's blocks and items with silk as its icon. Spawn eggs are left out
        // here and go to the vanilla spawn egg tab through addToCreativeTabs.
        INSECTS_WORLD = registrar.register(Registries.CREATIVE_MODE_TAB, "insects_world", key -> tab()
                .title(Component.translatable("itemGroup.tabinsectsmod"))
                .icon(() -> new ItemStack(SILK.get()))
                .displayItems((parameters, output) -> {
                    // The suppliers are resolved each time the tab contents are built, and the
                    // items appear in the tab in this list order.
                    List<Supplier<Item>> order = List.of(BUTTERFLY_EGG_ITEM, MONARCH_CATERPILLAR_ITEM, MONARCH_COCOON_ITEM, ESSENCE_EXTRACTOR_ITEM, EGG_HOLDER_ITEM, MANTIS_STATUE_ITEM, WEIRD_POINTLESS_ROCK_ITEM, SILK, BUGNET, MAGICAL_MONARCH, MAGICLESS_MONARCH, MONARCH_ESSENCE, BEEMON_EGG);
                    for (Supplier<Item> item : order) {
                        output.accept(item.get());
                    }
                })
                .build());
    }

    /**
     * Passes each spawn egg supplier to the caller's consumer, paired with the vanilla SPAWN_EGGS
     * tab key. Call it only after register: List.of throws NullPointerException on a null element,
     * which is what an unassigned field would be.
     */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        for (Supplier<Item> egg : List.of(MONARCH_BUTTERFLY_SPAWN_EGG, ESSENCELESS_MONARCH_SPAWN_EGG, MANTIS_SPAWN_EGG, MANTIS_DEFENSOR_SPAWN_EGG, BEEMON_SPAWN_EGG, IBAT_SPAWN_EGG)) {
            tabs.accept(CreativeModeTabs.SPAWN_EGGS, egg);
        }
    }

    /**
     * Allows a spawn only when the block below is tagged ANIMALS_SPAWNABLE_ON and the raw light at
     * pos, with no sky darkening applied, is above SPAWN_LIGHT. With the threshold at 8, light 8
     * fails and light 9 passes.
     */
    public static boolean checkGrassSpawn(
            EntityType<? extends Mob> type,
            ServerLevelAccessor level,
            EntitySpawnReason reason,
            BlockPos pos,
            RandomSource random
    ) {
        return level.getBlockState(pos.below()).is(BlockTags.ANIMALS_SPAWNABLE_ON) && level.getRawBrightness(pos, 0) > SPAWN_LIGHT;
    }

    /**
     * Returns true for fall and cactus damage and false for any other source.
     */
    public static boolean ignoresDamage(DamageSource source) {
        return source.is(DamageTypes.FALL) || source.is(DamageTypes.CACTUS);
    }

    /**
     * Spawns the type at pos with reason MOB_SUMMONED and returns the new entity, which can be
     * null if spawning fails.
     */
    public static Entity summon(Supplier<? extends EntityType<?>> type, ServerLevel level, BlockPos pos) {
        return type.get().spawn(level, pos, EntitySpawnReason.MOB_SUMMONED);
    }

    /**
     * Puts the stack in the player's inventory through placeItemBackInInventory, which drops
     * whatever does not fit.
     */
    public static void give(Player player, ItemStack stack) {
        player.getInventory().placeItemBackInInventory(stack, Prediction.SERVER_ONLY);
    }

    private static CreativeModeTab.Builder tab() {
        return CreativeModeTab.builder();
    }

    private static Supplier<Block> block(Registrar registrar, String name, Function<ResourceKey<Block>, Block> factory) {
        return registrar.register(Registries.BLOCK, name, factory);
    }

    /**
     * block.get() runs inside the factory, so the block must already be available when the item is
     * built.
     */
    private static Supplier<Item> blockItem(Registrar registrar, String name, Supplier<Block> block) {
        return registrar.register(Registries.ITEM, name, key -> new BlockItem(block.get(), blockItemProperties(key)));
    }

    /**
     * Each factory receives properties already stamped with its item key and only adds its own
     * settings.
     */
    private static Supplier<Item> item(Registrar registrar, String name, Function<Item.Properties, Item> factory) {
        return registrar.register(Registries.ITEM, name, key -> factory.apply(properties(key)));
    }

    private static <T extends Entity> Supplier<EntityType<T>> entity(Registrar registrar, String name, EntityType.Builder<T> builder) {
        // Every entity type gets an update interval of 3 ticks before it is built with its key.
        return registrar.register(Registries.ENTITY_TYPE, name, key -> builder.updateInterval(3).build(key));
    }

    /**
     * properties.spawnEgg ties the egg to its entity type, so type.get() must resolve when the
     * item is constructed.
     */
    private static Supplier<Item> egg(Registrar registrar, String name, Supplier<? extends EntityType<? extends Mob>> type, int primary, int secondary) {
        return registrar.register(Registries.ITEM, name, key -> new SpawnEggItem(properties(key).spawnEgg(type.get())));
    }

    private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key) {
        return BlockBehaviour.Properties.of().setId(key);
    }

    private static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties().setId(key);
    }

    private static Item.Properties blockItemProperties(ResourceKey<Item> key) {
        // useBlockDescriptionPrefix makes the item's name follow the block's description key, so
        // the block and its item share one translation.
        return new Item.Properties().setId(key).useBlockDescriptionPrefix();
    }
}
