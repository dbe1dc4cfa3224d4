/*
 * Answers recommendation queries with SQL over the sale, product and browse tables through one
 * JdbcTemplate, each returning at most num integer ids. Public methods choose a column and filter
 * and then delegate: saleTop ranks by total quantity sold, alsoTop ranks by how many users the
 * products share, and the rest call ids directly. Every path ends in ids, which binds values as
 * parameters, while column and table names are concatenated into the SQL text.
 */
package com.jalrirex.recommend.server;

import java.util.Arrays;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The four recommend servers over the tables of schema.sql.
 */
public class RecommendServerImpl implements BrandRecommendServer,CategoryRecommendServer,ProductRecommendServer,UserRecommendServer {

	private final JdbcTemplate jdbc;

	public RecommendServerImpl(DataSource dataSource){
		jdbc=new JdbcTemplate(dataSource);
	}

	public Integer[] brandSaleTop(int num,String dateStart,String dateEnd,int categoryId){
		return saleTop("brand_id","p.category_id=? and s.created between ? and ?",num,categoryId,dateStart,dateEnd);
	}

	public Integer[] brandSaleNewTop(int num,String dateStart,String dateEnd,int categoryId){
		// dateStart is bound twice, once as the sale window start and once as the lower bound on
		// p.created, so only products created since the window opened count; arguments must follow
		// the order of the placeholders.
		return saleTop("brand_id","p.category_id=? and s.created between ? and ? and p.created>=?",num,categoryId,dateStart,dateEnd,dateStart);
	}

	public Integer[] categorySaleTop(int num,String dateStart,int categoryId){
		return saleTop("id","p.category_id=? and s.created>=?",num,categoryId,dateStart);
	}

	public Integer[] categorySaleNewTop(int num,String dateStart,int categoryId){
		return saleTop("id","p.category_id=? and s.created>=? and p.created>=?",num,categoryId,dateStart,dateStart);
	}

	public Integer[] categoryBrandTop(int num,String dateStart,int categoryId){
		return saleTop("brand_id","p.category_id=? and s.created>=?",num,categoryId,dateStart);
	}

	public Integer[] brandTop(int userId,int num){
		return saleTop("brand_id","s.user_id=?",num,userId);
	}

	public Integer[] categoryTop(int userId,int num){
		return saleTop("category_id","s.user_id=?",num,userId);
	}

	public Integer[] brandProductTop(int userId,int num){
		// The subquery gathers brands this user has bought, but the ranking sums sales by all
		// buyers within those brands.
		return saleTop("id","p.brand_id in (select brand_id from product join sale on id=product_id where user_id=?)",num,userId);
	}

	public Integer[] categoryProductTop(int userId,int num){
		return saleTop("id","p.category_id in (select category_id from product join sale on id=product_id where user_id=?)",num,userId);
	}

	public Integer[] priceProductTop(int productId,int num){
		// Keeps products of the same brand and category, excluding this one, nearest price first:
		// for price 100, candidates at 90 and 130 rank 90 first (gap 10 against 30).
		return ids("select o.id from product p join product o on o.brand_id=p.brand_id and o.category_id=p.category_id and o.id<>p.id where p.id=? order by abs(o.price-p.price)",num,productId);
	}

	public Integer[] buy2BuyProductTop(int productId,int num){
		return alsoTop("sale","sale",productId,num);
	}

	public Integer[] view2ViewProductTop(int productId,int num){
		return alsoTop("browse","browse",productId,num);
	}

	public Integer[] view2BuyProductTop(int productId,int num){
		return alsoTop("browse","sale",productId,num);
	}

	public Integer[] historyView(int userId,int num){
		return ids("select product_id from browse where user_id=? group by product_id order by max(created) desc",num,userId);
	}

	public Integer[] historyView(String userKey,int num){
		return ids("select product_id from browse where user_key=? group by product_id order by max(created) desc",num,userKey);
	}

	/** Product column col by quantity sold. */
	private Integer[] saleTop(String col,String where,int num,Object... args){
		return ids("select p."+col+" from sale s join product p on p.id=s.product_id where "+where+" group by p."+col+" order by sum(s.quantity) desc",num,args);
	}

	/** Other products in table to by users of this one in table from. */
	private Integer[] alsoTop(String from,String to,int productId,int num){
		// Counts distinct users who appear with this product in from and another product in to;
		// with browse then sale, viewers of this product who bought something else.
		return ids("select o.product_id from "+from+" a join "+to+" o on o.user_id=a.user_id and o.product_id<>a.product_id where a.product_id=? group by o.product_id order by count(distinct o.user_id) desc",num,productId);
	}

	private Integer[] ids(String sql,int num,Object... args){
		// num goes last because the appended limit placeholder is the final one: (categoryId,
		// dateStart) becomes (categoryId, dateStart, num).
		Object[] params=Arrays.copyOf(args,args.length+1);
		params[args.length]=num;
		return jdbc.queryForList(sql+" limit ?",Integer.class,params).toArray(new Integer[0]);
	}
}
