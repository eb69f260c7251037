// Stand-in, not the real Bukkit API.
package org.bukkit;

public record Location(World getWorld, int getBlockX, int getBlockY, int getBlockZ) {
    public double distance(Location o) {
        if(o.getWorld != getWorld) throw new IllegalArgumentException("Different worlds");
        // Measures between the integer block coordinates, unlike Bukkit, which uses the exact
        // double positions.
        return Math.hypot(Math.hypot(getBlockX-o.getBlockX, getBlockY-o.getBlockY), getBlockZ-o.getBlockZ);
    }
}
