// Stand-in for Bukkit's PlayerInteractEvent: a click with the item in hand, on air or a block.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's PlayerInteractEvent is also cancellable and can have its results set by handlers, while
 * this stub can do neither.
 */
public class PlayerInteractEvent extends PlayerEvent {
    private final Action action;
    private final ItemStack item;
    private final Block clickedBlock;

    public PlayerInteractEvent(Player player, Action action, ItemStack item, Block clickedBlock) {
        super(player);
        this.action = action;
        this.item = item;
        this.clickedBlock = clickedBlock;
    }

    public Action getAction() {
        return action;
    }

    public ItemStack getItem() {
        return item;
    }

    public Block getClickedBlock() {
        return clickedBlock;
    }

    /**
     * Gives DENY whenever no item is held, unlike Bukkit, where it stays DEFAULT until a handler
     * sets it.
     */
    public Result useItemInHand() {
        return item == null ? Result.DENY : Result.DEFAULT;
    }
}
