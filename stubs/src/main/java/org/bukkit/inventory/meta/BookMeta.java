// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit.inventory.meta;

import java.util.List;

public class BookMeta extends ItemMeta {

	private String author;
	private String title;
	private List<String> pages;

	public boolean hasAuthor() {
		return author != null && !author.isEmpty();
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPages(List<String> pages) {
		this.pages = pages;
	}
}
