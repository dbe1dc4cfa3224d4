/*
 * Declares browsing-history lookup, overloaded for an int user ID or a String key.
 */
package com.jalrirex.recommend.server;

public interface UserRecommendServer {

	/**
	 * 查询用户浏览历史
	 */
	public Integer[] historyView(int userId,int num);
	
	/**
	 * 查询用户浏览历史
	 */
	public Integer[] historyView(String userKey,int num);
}
