/*
 * Tracks paging through a list: rows per page (default 20), start page, current page, total rows,
 * derived page count and an offset. setTotal derives pageTotal, lastPage and lastOffset tell
 * whether the end is reached, and afresh resets state for a new query. Reading the page index also
 * advances it.
 */
package com.android.business.entity;

import java.io.Serializable;

/**
 * 分页
 */
public class Pager implements Serializable {

	/**
	 * 第1页
	 */
	public static final int PAGE_INDEX_START_ONE = 1;

	private static final int DEFAULT_PAGE_ROW = 20;

	/**
	 * 开始页数，默认从0开始
	 */
	private int startPageIndex;
	
	/**
	 * 每页展示数据条数
	 */
	private int pageRow;
	
	/**
	 * 当前页数
	 */
	private int pageIndex;

	/**
	 * 总页
	 */
	private int pageTotal;

	/**
	 * 总数
	 */
	private int total;

	/**
	 * 偏移量
	 */
	private int offset;

	public Pager() {
		super();
		this.startPageIndex = 0;
		this.pageRow = DEFAULT_PAGE_ROW;
	}

	/**
	 * 构造函数
	 * 
	 * @param startPageIndex 起始页
	 */
	public Pager(int startPageIndex) {
		super();
		this.startPageIndex = startPageIndex;
		this.pageRow = DEFAULT_PAGE_ROW;
		this.pageIndex = startPageIndex;
	}

	/**
	 * 重置页数为启始页
	 */
	public void afresh() {
		pageIndex = startPageIndex;
		pageTotal = 0;
		total = 0;
		this.offset = 0;
	}

	/**
	 * 自动算出偏移量，当前页数*每页大小
	 */
	public int getAutoOffset() {
		// getPageIndex advances the page unless lastPage holds. For example, with pageRow 20,
		// total 45 and pageIndex 0, this returns 20 and leaves pageIndex at 1.
		int curPage = getPageIndex();
		return getPageRow() * curPage;
	}

	public int getOffset() {
		return offset;
	}

	/**
	 * 不是最后一页时，页数先加1再返回
	 */
	public int getPageIndex() {
		if (lastPage())
			return pageIndex;
		return ++pageIndex;
	}

	public int getPageRow() {
		return pageRow;
	}

	public int getPageTotal() {
		return pageTotal;
	}

	public int getStartPageIndex() {
		return startPageIndex;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * 判断偏移量是否已到总数
	 */
	public boolean lastOffset() {
		// total为0时视为已到末尾
		if (total == 0) {
			return true;
		} else {
			return (total - offset) == 0;
		}
	}

	/**
	 * 判断当前页是否为最后一页
	 */
	public boolean lastPage() {
		// total为0时视为最后一页
		if (total == 0) {
			return true;
		} else {
			// Pages passed are counted as pageIndex + 1 - startPageIndex. With start 0, pageTotal
			// 3 and pageIndex 2, this gives 3 - 3 = 0, so it is the last page.
			return (pageTotal - (pageIndex + 1 - startPageIndex)) == 0;
		}
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageRow(int pageRow) {
		this.pageRow = pageRow;
	}

	public void setPageTotal(int pageTotal) {
		this.pageTotal = pageTotal;
	}

	public void setStartPageIndex(int startPageIndex) {
		this.startPageIndex = startPageIndex;
	}

	public void setTotal(int total) {
		// Rounds up: total 45 with pageRow 20 gives pageTotal 3. A total of 0 or less leaves
		// pageTotal as it was, and a pageRow of 0 throws ArithmeticException.
		if (total > 0) {
			int mod = total % pageRow;
			int quotient = total / pageRow;
			setPageTotal(mod > 0 ? quotient + 1 : quotient);
		}
		this.total = total;
	}
}
