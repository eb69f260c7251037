// Stand-in, not the real Bukkit API.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(String getName, Location getLocation) {
    public World getWorld() {
        return getLocation.getWorld();
    }

    public Player spigot() {
        return this;
    }

    /**
     * Prints the plain text instead of sending chat to the client.
     */
    public void sendMessage(BaseComponent message) {
        System.out.println("Message to " + getName + ": " + message.toPlainText());
    }
}
