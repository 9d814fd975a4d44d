/*
 * Static helpers that end a JDBC connection: commit or roll back a writable one, then close it,
 * with null ignored and every exception logged instead of thrown.
 */
package it.evratia.jeerp.util;

import java.sql.Connection;

import org.slf4j.LoggerFactory;

public abstract class ConnectionUtil {
	
	public static void close(Connection conn) {
		if (conn == null) return;
		try {
			if (!conn.isClosed()) conn.close();
		} catch (Exception e) {
			LoggerFactory.getLogger(ConnectionUtil.class).error("", e);
		}
	}
	
	public static void closeAndCommit(Connection conn) {
		if (conn == null) return;
		try {
			if (!conn.isReadOnly()) conn.commit();
		} catch (Exception e) {
			LoggerFactory.getLogger(ConnectionUtil.class).error("", e);
		}
		// Runs even when commit failed, so the connection is still released.
		close(conn);
	}
	
	public static void closeAndRollbak(Connection conn) {
		if (conn == null) return;
		try {
			if (!conn.isReadOnly()) conn.rollback();
		} catch (Exception e) {
			LoggerFactory.getLogger(ConnectionUtil.class).error("", e);
		}
		close(conn);
	}
	
}
