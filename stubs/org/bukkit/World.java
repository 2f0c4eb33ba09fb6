// Stand-in for Bukkit's World: its blocks (air until set) and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;

public class World {
    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * A fixed point in this stub, whereas Bukkit returns the spawn set for the world.
     */
    public Location getSpawnLocation() {
        return new Location(this, 0, 64, 0);
    }

    public Block getBlockAt(int x, int y, int z) {
        // Every block starts as air here.
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
    }

    public <T extends Entity> T spawn(Location location, Class<T> kind) {
        try {
            T entity = kind.getDeclaredConstructor().newInstance();
            entity.teleport(location);
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + kind.getSimpleName(), e);
        }
    }

    public LightningStrike strikeLightning(Location location) {
        return spawn(location, LightningStrike.class);
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
