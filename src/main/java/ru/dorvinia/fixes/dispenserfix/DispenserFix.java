/*
 * Stops dispensers from firing at configured heights in configured worlds, and gives feedback when
 * it does. onEnable must run first. It registers this object as its own listener, loads the
 * "world@height" rules and builds the three effect objects from the config. onDispense checks each
 * dispense event against the rules. On a match it cancels the event and passes the block location
 * to the message, particle and sound effects, in that order.
 */
package ru.dorvinia.fixes.dispenserfix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.SoundCategory;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.dorvinia.fixes.dispenserfix.effects.DisplayMessage;
import ru.dorvinia.fixes.dispenserfix.effects.PlaySound;
import ru.dorvinia.fixes.dispenserfix.effects.SpawnParticles;

public class DispenserFix extends JavaPlugin implements Listener {
    /**
     * Filled once in onEnable. A dispenser is blocked when any rule matches both its world and its
     * Y.
     */
    List<Rule> rules = new ArrayList<>();
    DisplayMessage displayMessage;
    SpawnParticles particles;
    PlaySound sound;

    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);

        saveDefaultConfig();

        for(String str: getConfig().getStringList("rules")) {
            // Each entry is split at "@", so "world_nether @ 64" gives the loaded world named
            // world_nether and height 64. An entry without "@" or with a non-integer height
            // throws.
            rules.add(new Rule(getServer().getWorld(str.split("@")[0].trim()), Integer.parseInt(str.split("@")[1].trim())));
        }

        // A missing section yields a disabled effect with empty values, so onDispense can call
        // apply without checks.
        if(getConfig().contains("effects.message")) {
            displayMessage = new DisplayMessage(getConfig().getBoolean("effects.message.enabled"), getConfig().getInt("effects.message.radius"), getConfig().getStringList("effects.message.text"));
        } else displayMessage = new DisplayMessage(false, 0, null);
        if(getConfig().contains("effects.particles")) {
            particles = new SpawnParticles(getConfig().getBoolean("effects.particles.enabled"), getConfig().getInt("effects.particles.count"), getConfig().getInt("effects.particles.radius"), Particle.valueOf(getConfig().getString("effects.particles.type").toUpperCase()));
        } else particles = new SpawnParticles(false, 0, 0, null);
        if(getConfig().contains("effects.sound")) {
            sound = new PlaySound(getConfig().getBoolean("effects.sound.enabled"), getConfig().getString("effects.sound.sound"), SoundCategory.valueOf(getConfig().getString("effects.sound.category").toUpperCase()), (float) getConfig().getDouble("effects.sound.volume"), (float) getConfig().getDouble("effects.sound.pitch"));
        } else sound = new PlaySound(false, "", null, 0, 0);
    }

    @EventHandler
    public void onDispense(BlockDispenseEvent e) {
        // Other dispensing block types pass through untouched.
        if(e.getBlock().getType().equals(Material.DISPENSER)) {
            boolean blocked = false;
            // Worlds are compared by reference, and Y by exact block coordinate.
            for(Rule rule: rules) if(!blocked && e.getBlock().getLocation().getWorld() == rule.getWorld() && e.getBlock().getLocation().getBlockY() == rule.getHeight()) blocked = true;
            if(blocked) {
                e.setCancelled(true);

                displayMessage.apply(e.getBlock().getLocation());
                particles.apply(e.getBlock().getLocation());
                sound.apply(e.getBlock().getLocation());
            }
        }
    }
}
