// Stand-in, not the real Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public record Block(Material getType, Location getLocation) {
}
