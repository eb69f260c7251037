/*
 * Plays a configured sound, given by name, at a location when enabled.
 */
package ru.dorvinia.fixes.dispenserfix.effects;

import org.bukkit.Location;
import org.bukkit.SoundCategory;

public class PlaySound {
    private final boolean enabled;
    private final String sound;
    private final SoundCategory category;
    private final float volume;
    private final float pitch;

    public PlaySound(boolean enabled, String sound, SoundCategory category, float volume, float pitch) {
        this.enabled = enabled;
        this.sound = sound;
        this.category = category;
        this.volume = volume;
        this.pitch = pitch;
    }

    public void apply(Location location) {
        // The name string is passed as is, with category, volume and pitch from the config; a
        // disabled instance never reads its null category.
        if(enabled) location.getWorld().playSound(location, sound, category, volume, pitch);
    }
}
