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
        // With radius 2 at block (10, 64, 10), the base point is (8, 62, 8) and each offset is 4.
        // With radius 0, all particles appear at the corner.
        if(enabled) location.getWorld().spawnParticle(type, location.getBlockX()-radius, location.getBlockY()-radius, location.getBlockZ()-radius, count, radius*2, radius*2, radius*2);
    }
}
