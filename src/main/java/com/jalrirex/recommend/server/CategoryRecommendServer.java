package com.jalrirex.recommend.server;

/**
 * Category queries take only a start date, while the brand queries also take an end date.
 */
public interface CategoryRecommendServer {

	/**
	 * 品类销量热销产品
	 * @param num 推荐数量
	 * @param dateStart 起始时间
	 */
	public Integer[] categorySaleTop(int num,String dateStart,int categoryId);
	
	/**
	 * 品类销量份额产品
	 * @param num 推荐数量
	 * @param dateStart 起始时间
	 */
	public Integer[] categorySaleNewTop(int num,String dateStart,int categoryId);
	
	/**
	 * 品类下销量的品牌
	 * @param num 推荐数量
	 * @param dateStart 起始时间
	 */
	public Integer[] categoryBrandTop(int num,String dateStart,int categoryId);
}
