/*
 * Exercises the mod's blocks, items and entities through a ServerLevel and a ServerPlayer that
 * each test instance creates anew, after ExampleLoader has loaded the mod. The first @BeforeEach
 * in a JVM loads it and keeps the report in the static loaded. Later tests, including those of
 * subclasses, reuse that report without loading again, so whichever loader() runs first decides
 * what is loaded. Tests act at POS and observe the results through helpers: drops and all read
 * entities in a box around the origin, goal selects AI goals by priority, and summon spawns at
 * POS.
 */
package com.altetro.insectsmod;

import static com.altetro.insectsmod.LittleCritters.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.insectsmod.block.*;
import com.altetro.insectsmod.entity.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import loader.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

// Runs the jobs of shared/JOBS.md on the mod as Fabric loads it; subclasses load it as Forge, NeoForge
class JobsTest {
    /**
     * Every placement, break, extraction and summon happens here.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Both sources have no causing entity.
     */
    static final DamageSource FALL = new DamageSource(DamageTypes.FALL, null);
    static final DamageSource HIT = new DamageSource(DamageTypes.GENERIC, null);
    static String loaded;

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    String loader() {
        return "fabric";
    }

    @BeforeEach
    void load() throws Exception {
        if (loaded == null) {
            loaded = ExampleLoader.load(loader());
        }
    }

    @Test
    void loaderGivesTheWholeMod() throws Exception {
        // The whole report must match byte for byte, so any change in ids, order, tab contents,
        // spawns or renderers needs loaded.txt updated too.
        assertEquals(Files.readString(Path.of("src/test/resources/loaded.txt")), loaded);
    }

    @Test
    void caterpillarFacesThePlayerThenBecomesACocoonFacingTheSameWay() {
        // yRot 90 looks west, so the caterpillar must face EAST, and its cocoon must keep that
        // facing.
        player.setYRot(90);
        place(MONARCH_CATERPILLAR_ITEM);
        // After CATERPILLAR_TICKS minus one ticks it is still a caterpillar; tick number
        // CATERPILLAR_TICKS turns it into a cocoon.
        for (int tick = 1; tick < CATERPILLAR_TICKS; tick++) {
            level.tick();
        }
        assertTrue(level.getBlockState(POS).is(MONARCH_CATERPILLAR.get()));
        level.tick();
        assertTrue(level.getBlockState(POS).is(MONARCH_COCOON.get()));
        assertEquals(Direction.EAST, level.getBlockState(POS).getValue(FacingBlock.FACING));
    }

    @Test
    void caterpillarFallsOffWhenItsSupportGoes() {
        place(MONARCH_CATERPILLAR_ITEM);
        // Support is added only after placing, and the caterpillar survives that update.
        level.setBlock(POS.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertTrue(level.getBlockState(POS).is(MONARCH_CATERPILLAR.get()));
        level.removeBlock(POS.below(), false);
        assertTrue(level.getBlockState(POS).is(Blocks.AIR));
        // Removing the support drops the caterpillar as exactly one item.
        assertEquals(List.of("monarch_caterpillar"), drops());
    }

    @Test
    void brokenCocoonHatchesAMonarchAtThePlayerAndDropsSilk() {
        // The player stands away from POS, which shows the butterfly hatches at the player and not
        // at the cocoon.
        player.setPos(3, 64, 3);
        assertEquals(List.of("silk"), placeAndBreak(MONARCH_COCOON_ITEM));
        assertEquals(player.blockPosition(), all(Butterfly.class).get(0).blockPosition());
    }

    @Test
    void extractorTakesTheEssenceOfAMagicalMonarchOnly() {
        ItemStack monarchs = new ItemStack(MAGICAL_MONARCH.get(), 2);
        assertEquals(InteractionResult.PASS, extract(new ItemStack(SILK.get())));
        // The first extraction is in survival and uses up one of the two monarchs; the creative
        // one after it uses up none.
        assertEquals(InteractionResult.SUCCESS, extract(monarchs));
        player.getAbilities().instabuild = true;
        extract(monarchs);
        assertEquals(List.of(1, 2, 2), List.of(monarchs.getCount(), count(MONARCH_ESSENCE), count(MAGICLESS_MONARCH)));
    }

    @Test
    void statueReleasesDefensorsAndDropsOnlyToAPickaxe() {
        // Broken by hand, the statue drops nothing but still releases its defensors.
        assertEquals(List.of(), placeAndBreak(MANTIS_STATUE_ITEM));
        assertEquals(STATUE_DEFENSORS, all(MantisDefensor.class).size());
        // A pickaxe-tool item is built on the spot, and breaking with it makes the statue drop.
        Item pickaxe = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("iron_pickaxe"))).pickaxe());
        player.setItemInHand(MAIN_HAND, new ItemStack(pickaxe));
        assertEquals(List.of("mantispay"), placeAndBreak(MANTIS_STATUE_ITEM));
    }

    @Test
    void bugNetHitsHarderAndWearsWithUse() {
        ItemStack net = hold(BUGNET);
        // Collects the maximum durability, then each main-hand modifier as attribute name plus
        // amount, then the wear after breaking one block and hitting once.
        List<Object> found = new ArrayList<>(List.of(net.getMaxDamage()));
        net.forEachModifier(EquipmentSlot.MAINHAND, (attribute, modifier) -> found.add(attribute.name() + modifier.amount()));
        placeAndBreak(WEIRD_POINTLESS_ROCK_ITEM);
        player.attack(summon(MANTIS_DEFENSOR));
        found.add(net.getDamageValue());
        // Expected: 250 durability, +2.0 attack damage, -2.0 attack speed and 3 wear.
        assertEquals(List.of(250, "attack_damage2.0", "attack_speed-2.0", 3), found);
    }

    @Test
    void onlyAMonarchCaughtWithABugNetGivesAMagicalMonarch() {
        hold(BUGNET);
        player.attack(summon(ESSENCELESS_MONARCH));
        player.attack(summon(MONARCH_BUTTERFLY));
        hold(SILK);
        player.attack(summon(MONARCH_BUTTERFLY));
        // Only the monarch hit with the net yields an item; the essenceless monarch and the
        // silk-hand hit give none.
        assertEquals(1, count(MAGICAL_MONARCH));
    }

    @Test
    void magiclessMonarchIsReleasedAndUsedUpExceptInCreative() {
        // The survival use takes one of the two held, and the creative use on the same stack takes
        // none, leaving 1.
        ItemStack monarchs = use(MAGICLESS_MONARCH);
        player.getAbilities().instabuild = true;
        use(MAGICLESS_MONARCH);
        assertEquals(ESSENCELESS_MONARCH.get(), all(Butterfly.class).get(0).getType());
        assertEquals(1, monarchs.getCount());
    }

    @Test
    void monarchEssenceGivesStrength() {
        assertEquals(1, use(MONARCH_ESSENCE).getCount());
        // Amplifier 1 is Strength II.
        assertEquals(new MobEffectInstance(MobEffects.STRENGTH, 2400, 1), player.getEffect(MobEffects.STRENGTH));
    }

    @Test
    void beemonEggSummonsABeemonAndWearsByOneOfItsUses() {
        ItemStack eggs = use(BEEMON_EGG);
        // One use gives exactly one Beemon and wears the egg by 1 out of 100.
        assertEquals(List.of(1, 1, 100), List.of(all(Beemon.class).size(), eggs.getDamageValue(), eggs.getMaxDamage()));
    }

    @Test
    void everythingHasAnEnglishNameAndMonarchItemsATooltip() {
        List<String> keys = new ArrayList<>(List.of("itemGroup.tabinsectsmod"));
        BuiltInRegistries.BLOCK.registryKeySet().forEach(key -> keys.add(BuiltInRegistries.BLOCK.getValue(key).getDescriptionId()));
        BuiltInRegistries.ITEM.registryKeySet().forEach(key -> keys.add(BuiltInRegistries.ITEM.getValue(key).getDescriptionId()));
        BuiltInRegistries.ENTITY_TYPE.registryKeySet().forEach(key -> keys.add(BuiltInRegistries.ENTITY_TYPE.getValue(key).getDescriptionId()));
        // Tooltip keys of the three monarch items are added too.
        List.of(MAGICAL_MONARCH, MAGICLESS_MONARCH, MONARCH_ESSENCE).forEach(item -> item.get().appendHoverText(null, null, null, line -> keys.add(line.key()), null));
        // An untranslated key reads back as itself, so only insectsmod keys lacking English text
        // remain.
        keys.removeIf(key -> !key.contains("insectsmod") || !Component.translatable(key).getString().equals(key));
        assertEquals(List.of(), keys);
    }

    @Test
    void crittersTakeNoFallOrCactusDamage() {
        for (Supplier<? extends EntityType<? extends LivingEntity>> type : List.of(MONARCH_BUTTERFLY, MANTIS, MANTIS_DEFENSOR, IBAT)) {
            LivingEntity critter = summon(type);
            // Neither a 10-block fall nor cactus damage may hurt the critter, while the generic
            // hit below must.
            assertFalse(critter.causeFallDamage(10, 1, FALL) || critter.hurtServer(level, new DamageSource(DamageTypes.CACTUS, null), 1));
            assertTrue(critter.hurtServer(level, HIT, 1));
        }
    }

    @Test
    void butterfliesFlyAndFlutterWithin16BlocksOnEveryAxis() {
        Butterfly butterfly = summon(MONARCH_BUTTERFLY);
        // The flutter goal has priority 1 in the butterfly's selector.
        Goal flutter = goal(butterfly.goalSelector, 1);
        TreeSet<Integer> heights = new TreeSet<>();
        // Many tries are needed for random targets to reach both vertical extremes. Every target
        // must stay within 16 blocks of the origin in x and z.
        for (int tries = 0; tries < 20000; tries++) {
            if (flutter.canUse()) {
                flutter.start();
                BlockPos to = butterfly.getNavigation().getTargetPos();
                assertTrue(Math.abs(to.x()) <= 16 && Math.abs(to.z()) <= 16);
                heights.add(to.y() - 64);
            }
        }
        // Heights relative to y 64 reach exactly -16 and 15.
        assertEquals(List.of(-16, 15), List.of(heights.first(), heights.last()));
        assertTrue(butterfly.isNoGravity());
    }

    @Test
    void mantisHuntsBeesAndPanicsWhenHurtAndDefensorHuntsPlayers() {
        Mantis mantis = summon(MANTIS);
        Entity bee = EntityType.BEE.spawn(level, POS, EntitySpawnReason.NATURAL);
        // The mantis's targeting goal at priority 5 picks the bee, and the defensor's at priority
        // 3 picks the player.
        assertEquals(List.of(bee, player), List.of(target(mantis, 5), target(summon(MANTIS_DEFENSOR), 3)));
        assertTrue(goal(mantis.goalSelector, 3) instanceof LeapAtTargetGoal && goal(mantis.goalSelector, 6) instanceof MeleeAttackGoal);
        // The goal at priority 4 only becomes usable after the mantis is hurt by a player's
        // attack.
        assertFalse(goal(mantis.goalSelector, 4).canUse());
        mantis.hurtServer(level, new DamageSource(DamageTypes.PLAYER_ATTACK, player), 1);
        assertTrue(goal(mantis.goalSelector, 4).canUse());
    }

    @Test
    void beemonIsABossThatChargesAtItsTarget() throws Exception {
        Beemon beemon = summon(BEEMON);
        // The private boss bar is read by reflection, so renaming bossEvent breaks this test.
        var field = Beemon.class.getDeclaredField("bossEvent");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(beemon);
        beemon.startSeenByPlayer(player);
        assertEquals(Set.of(player), bar.getPlayers());
        beemon.hurtServer(level, HIT, 25);
        level.tick();
        beemon.stopSeenByPlayer(player);
        // After 25 damage and a tick the bar shows 0.8, and stopping being seen empties its
        // players.
        assertEquals(List.of(0.8F, Set.of()), List.of(bar.getProgress(), bar.getPlayers()));
        assertTrue(beemon.isNoGravity() && !beemon.removeWhenFarAway(1000) && !beemon.causeFallDamage(10, 1, FALL));
        Goal charge = goal(beemon.goalSelector, 2);
        player.setPos(5, 64, 0);
        beemon.setTarget(player);
        assertTrue(charge.canUse());
        charge.start();
        beemon.setPos(5, 64, 0);
        // With the Beemon moved onto the player, one tick of the charge aims at the player's eye
        // height and leaves the player at 14 health.
        charge.tick();
        assertEquals(List.of(player.getEyePosition().y, 14.0), List.of(beemon.getMoveControl().getWantedY(), (double) player.getHealth()));
    }

    @Test
    void ibatIsAHostileFlyer() {
        Ibat ibat = summon(IBAT);
        assertTrue(ibat.isNoGravity() && IBAT.get().getCategory() == MobCategory.MONSTER);
        // Melee at priority 1 wins over fluttering at priority 2.
        assertTrue(goal(ibat.goalSelector, 1) instanceof MeleeAttackGoal && goal(ibat.goalSelector, 2) instanceof FlutterGoal);
    }

    @Test
    void crittersSpawnOnlyOnGrassInTheLight() {
        level.setBlock(POS.below(), Blocks.GRASS_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
        assertTrue(spawns());
        // A light level equal to SPAWN_LIGHT is already too dark to spawn.
        level.brightness = SPAWN_LIGHT;
        assertFalse(spawns());
        level.brightness = 15;
        // At brightness 15, stone beneath still blocks spawning.
        level.setBlock(POS.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertFalse(spawns());
    }

    private boolean spawns() {
        // Checks the mantis's spawn rules at POS.
        return SpawnPlacements.checkSpawnRules(MANTIS.get(), level, EntitySpawnReason.NATURAL, POS, level.random);
    }

    /**
     * The cast fails for an item that is not a BlockItem.
     */
    private void place(Supplier<Item> item) {
        ((BlockItem) item.get()).place(new BlockPlaceContext(player, POS));
    }

    private List<String> placeAndBreak(Supplier<Item> block) {
        place(block);
        // Breaking through the player's game mode applies tool checks and drops as a real break
        // would.
        player.gameMode.destroyBlock(POS);
        return drops();
    }

    private InteractionResult extract(ItemStack stack) {
        Block extractor = ESSENCE_EXTRACTOR.get();
        // The hit result is passed as null because the extractor does not read it.
        return extractor.useItemOn(stack, extractor.defaultBlockState(), level, POS, player, MAIN_HAND, null);
    }

    private ItemStack hold(Supplier<Item> item) {
        // Holds two, so using one up still leaves a stack whose count can be checked.
        player.setItemInHand(MAIN_HAND, new ItemStack(item.get(), 2));
        return player.getMainHandItem();
    }

    private ItemStack use(Supplier<Item> item) {
        // Reuses the held stack when it is already this item, so a second use acts on the same
        // stack.
        ItemStack stack = player.getMainHandItem().is(item.get()) ? player.getMainHandItem() : hold(item);
        assertEquals(InteractionResult.SUCCESS, item.get().use(level, player, MAIN_HAND));
        return stack;
    }

    private int count(Supplier<Item> item) {
        return player.getInventory().countItem(item.get());
    }

    private List<String> drops() {
        return all(ItemEntity.class).stream().map(drop -> BuiltInRegistries.ITEM.getKey(drop.getItem().getItem()).path()).toList();
    }

    private <T extends Entity> List<T> all(Class<T> type) {
        // Searches x and z from -32 to 32 and y from 0 to 128, which covers POS and the nearby
        // positions used.
        return level.getEntitiesOfClass(type, new AABB(-32, 0, -32, 32, 128, 32));
    }

    @SuppressWarnings("unchecked")
    private <T extends Entity> T summon(Supplier<? extends EntityType<? extends T>> type) {
        // The unchecked cast trusts that the caller's T matches the entity type given.
        return (T) LittleCritters.summon(type, level, POS);
    }

    private static Goal goal(GoalSelector selector, int priority) {
        // Returns the first goal with that priority and fails the test if there is none.
        return selector.getAvailableGoals().stream().filter(goal -> goal.priority() == priority).findFirst().orElseThrow().goal();
    }

    private LivingEntity target(Mob mob, int priority) {
        player.setPos(2, 64, 2);
        // The player is added to the level so targeting goals can find it at (2, 64, 2).
        level.addFreshEntity(player);
        Goal targeting = goal(mob.targetSelector, priority);
        assertTrue(targeting.canUse());
        targeting.start();
        // The goal sets the mob's target when it starts, so this is whatever it chose.
        return mob.getTarget();
    }
}
