/*
 * Sends a configured multi-line chat message to each online player in the same world within radius
 * blocks of a location, filling in placeholders for each recipient.
 */
package ru.dorvinia.fixes.dispenserfix.effects;

import java.util.List;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DisplayMessage {
    private final boolean enabled;
    private final int radius;
    private final List<String> text;

    public DisplayMessage(boolean enabled, int radius, List<String> text) {
        this.enabled = enabled;
        this.radius = radius;
        this.text = text;
    }

    public void apply(Location location) {
        if(enabled) for(Player p: Bukkit.getOnlinePlayers()) {
            // distance() throws for locations in different worlds
            if (p.getWorld().equals(location.getWorld()) && p.getLocation().distance(location) <= radius) {
                TextComponent msg = new TextComponent();
                // Lines are joined with a newline except after the last, '&' becomes the '§'
                // colour sign and placeholders are filled, so ["&cStop", "Y={{height}}"] at Y 64
                // gives "§cStop\nY=64".
                for(int i = 0; i < text.size(); i++) msg.addExtra(text.get(i).replace('&', '§').replace("{{player}}", p.getName()).replace("{{world}}", location.getWorld().getName()).replace("{{height}}", String.valueOf(location.getBlockY())) + (i != text.size()-1 ? "\n" : ""));
                p.spigot().sendMessage(msg);
            }
        }
    }
}
