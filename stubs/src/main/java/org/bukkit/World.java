// Stand-in, not the real Bukkit API.
package org.bukkit;

/**
 * Prints a line for each call instead of sending sound or particles to players; the tests read
 * these lines back.
 */
public record World(String getName) {
    public void playSound(Location l, String sound, SoundCategory category, float volume, float pitch) {
        System.out.println("Sound " + sound + " " + category + " " + volume + " " + pitch + " at " + getName + " " + l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ());
    }

    public void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ) {
        System.out.println(count + " " + particle + " at " + getName + " " + x + " " + y + " " + z + " offset " + offsetX + " " + offsetY + " " + offsetZ);
    }
}
