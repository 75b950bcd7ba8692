/*
 * Base class shared by all service implementations. It holds one JdbcTemplate and small helpers
 * for id generation, LIKE patterns, row mapping, bean inserts and paged JSON queries.
 * setDataSource has to be called before any query, because jdbc stays null until then.
 */
package com.lorvetro.imcrm.service.impl;

import com.alibaba.fastjson2.JSON;
import org.springframework.jdbc.core.*;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

import javax.sql.DataSource;
import java.util.*;
import java.util.stream.Stream;

public abstract class JdbcRpcService {
    JdbcTemplate jdbc;

    public void setDataSource(DataSource dataSource) {
        jdbc = new JdbcTemplate(dataSource);
    }

    static String id(String id) {
        // A caller-given id is kept unless it is null or empty, in which case a random UUID is
        // used.
        return id == null || id.isEmpty() ? UUID.randomUUID().toString() : id;
    }

    // an empty or null keyword or type matches all
    static String like(String keyword) {
        // Wraps the keyword as a contains pattern; for example "bob" becomes "%bob%".
        return "%" + (keyword == null ? "" : keyword) + "%";
    }

    static String any(String type) {
        // A non-empty type is used as an exact LIKE pattern, not wrapped in "%".
        return type == null || type.isEmpty() ? "%" : type;
    }

    boolean update(String sql, Object... args) {
        // True when at least one row was affected, so an update that matches nothing gives false.
        return jdbc.update(sql, args) > 0;
    }

    void insert(String table, Object bean) {
        // Columns are read from the table's metadata and filled from bean properties of the same
        // name; bean properties with no matching column are not written.
        new SimpleJdbcInsert(jdbc).withTableName(table).execute(new BeanPropertySqlParameterSource(bean));
    }

    <T> List<T> list(Class<T> type, String sql, Object... args) {
        return jdbc.query(sql, new BeanPropertyRowMapper<>(type), args);
    }

    <T> T one(Class<T> type, String sql, Object... args) {
        // Returns the first mapped row, or null when the query finds nothing.
        return list(type, sql, args).stream().findFirst().orElse(null);
    }

    String page(String sql, int pageIndex, int pageSize, Object... args) {
        // pageIndex counts from 1. The offset and size are added after the caller's arguments, so
        // pageIndex 2 with pageSize 1 becomes LIMIT 1,1. The rows are returned as a JSON array of
        // column maps.
        return JSON.toJSONString(jdbc.queryForList(sql + " LIMIT ?,?", Stream.concat(Stream.of(args), Stream.of((pageIndex - 1) * pageSize, pageSize)).toArray()));
    }
}
