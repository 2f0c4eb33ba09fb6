// Stand-in for Bukkit's Player: an online player, with hand, cursor, inventory, level and board;
// what is said, played or shown to them is printed by the server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Note;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean op;
    private int level;
    private ItemStack cursor;
    private Inventory openInventory;
    private Scoreboard scoreboard;

    public Player(String name, Location location) {
        this.name = name;
        teleport(location);
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print("[" + name + "] " + message);
    }

    /** Ops hold every permission, other players none. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean isBanned() {
        // Always false in this stub, whereas Bukkit reports whether the player is banned.
        return false;
    }

    public void kickPlayer(String message) {
        Bukkit.getServer().print("[kick] " + name + ": " + message);
        Bukkit.getServer().quit(this);
    }

    public Location getEyeLocation() {
        Location feet = getLocation();
        // A fixed 1.62 above the feet, whereas Bukkit's eye height changes, for example while
        // sneaking.
        return new Location(feet.getWorld(), feet.getX(), feet.getY() + 1.62, feet.getZ());
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInMainHand(item);
    }

    public void setItemOnCursor(ItemStack cursor) {
        this.cursor = cursor;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public void playEffect(EntityEffect effect) {
        Bukkit.getServer().print("[effect] " + name + " " + effect);
    }

    public void playNote(Location location, Instrument instrument, Note note) {
        Bukkit.getServer().print("[note] " + name + " " + instrument + " " + note);
    }

    @Override
    public String toString() {
        return name + " at " + getLocation() + " health " + getHealth() + " level " + level + " hand " + getItemInHand()
                + " cursor " + cursor + " inventory " + inventory + " open " + openInventory + " vehicle "
                + name(getVehicle()) + " sidebar " + scoreboard;
    }
}
