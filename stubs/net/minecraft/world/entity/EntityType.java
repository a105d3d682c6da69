// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.bee.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.of(Player::new, MobCategory.MISC).sized(0.6F, 1.8F).build(vanilla("player"));
    public static final EntityType<Bee> BEE = Builder.of(Bee::new, MobCategory.CREATURE).sized(0.7F, 0.6F).build(vanilla("bee"));
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), MobCategory.MISC).sized(0.25F, 0.25F).build(vanilla("item"));
    private EntityFactory<T> factory;
    private MobCategory category;
    private float width;
    private float height;
    private ResourceKey<EntityType<?>> key;
    private static ResourceKey<EntityType<?>> vanilla(String name) { return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name)); }
    public T create(Level level) { return factory.create(this, level); }

    /**
     * Ignores the reason and skips spawn finalization; it always adds the entity and never returns
     * null, unlike Minecraft.
     */
    public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
        T entity = create(level);
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        level.addFreshEntity(entity);
        return entity;
    }

    public MobCategory getCategory() { return category; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public String getDescriptionId() { return "entity." + key.location().namespace() + "." + key.location().path(); }

    public String toString() { return key.location().toString(); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType<T> type = new EntityType<>();

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            Builder<T> builder = new Builder<>();
            builder.type.factory = factory;
            builder.type.category = category;
            return builder;
        }

        public Builder<T> sized(float width, float height) { type.width = width; type.height = height; return this; }
        /**
         * These three options are accepted but ignored in this stub.
         */
        public Builder<T> fireImmune() { return this; }
        public Builder<T> clientTrackingRange(int range) { return this; }
        public Builder<T> updateInterval(int interval) { return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { type.key = key; return type; }
    }
}
