/*
 * Holds one immutable blocking rule: a world and the exact block Y at which dispensers there get
 * cancelled.
 */
package ru.dorvinia.fixes.dispenserfix;

import org.bukkit.World;

public class Rule {
    private final World world;
    private final int height;

    public Rule(World world, int height) {
        this.world = world;
        this.height = height;
    }

    public World getWorld() {
        return world;
    }

    public int getHeight() {
        return height;
    }
}
