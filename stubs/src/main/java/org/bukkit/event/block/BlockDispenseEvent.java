// Stand-in, not the real Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * Carries only the block, without Bukkit's item and velocity.
 */
public class BlockDispenseEvent {
    private final Block block;
    private boolean cancelled;

    public BlockDispenseEvent(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
