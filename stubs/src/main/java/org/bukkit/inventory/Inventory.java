// Stand-in for the Bukkit API: a titled inventory of a fixed number of slots.
package org.bukkit.inventory;

public class Inventory {

	private String title;
	private ItemStack[] contents;

	public Inventory(int size, String title) {
		this.title = title;
		this.contents = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack[] getStorageContents() {
		return contents;
	}

	public void setStorageContents(ItemStack[] items) {
		if(items.length > contents.length)
			throw new IllegalArgumentException("More items than slots");
		contents = new ItemStack[contents.length];
		System.arraycopy(items, 0, contents, 0, items.length);
	}
}
