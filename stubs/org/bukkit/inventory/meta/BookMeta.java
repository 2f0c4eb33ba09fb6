// Stand-in for Bukkit's BookMeta: a written book's author.
package org.bukkit.inventory.meta;

public class BookMeta extends ItemMeta {
    private String author;

    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public String toString() {
        return super.toString() + " by " + author;
    }
}
