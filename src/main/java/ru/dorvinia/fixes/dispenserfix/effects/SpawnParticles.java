package ru.dorvinia.fixes.dispenserfix.effects;

import org.bukkit.Location;
import org.bukkit.Particle;

public class SpawnParticles {
    private final boolean enabled;
    private final int count;
    private final int radius;
    private final Particle type;

    public SpawnParticles(boolean enabled, int count, int radius, Particle type) {
        this.enabled = enabled;
        this.count = count;
        this.radius = radius;
        this.type = type;
    }

    public void apply(Location location) {
        // Offsets are a random spread, so particles centre on the block's corner, spread by radius.
        // With radius 0, all particles appear at the corner.
        if(enabled) location.getWorld().spawnParticle(type, location.getBlockX(), location.getBlockY(), location.getBlockZ(), count, radius, radius, radius);
    }
}
