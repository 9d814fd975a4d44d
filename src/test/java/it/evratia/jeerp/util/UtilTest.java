/*
 * Tests the connection helpers by passing them a proxy Connection that records each method name
 * called, answers from a small script, and must match an expected call order; it also checks that
 * the generic cast returns the same object.
 */
package it.evratia.jeerp.util;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.sql.*;
import java.util.*;
import java.util.function.Consumer;

import org.junit.Test;

public class UtilTest {

	// Records the calls job makes; "isX" in given answers true, "!x" throws.
	void check(Consumer<Connection> job, String given, String calls) {
		StringJoiner got = new StringJoiner(" ");
		job.accept((Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Connection.class }, (p, m, a) -> {
			String n = m.getName();
			got.add(n);
			if (given.contains("!" + n)) throw new SQLException();
			// Every scripted method answers true when its name appears in given, so "isReadOnly"
			// makes the connection read-only.
			return given.contains(n);
		}));
		assertEquals(calls, got.toString());
	}

	void ends(Consumer<Connection> job, String end) {
		check(job, "", "isReadOnly " + end + " isClosed close");
		// A read-only connection skips commit or rollback.
		check(job, "isReadOnly", "isReadOnly isClosed close");
		// A failing commit or rollback must still be followed by close, and no exception may reach
		// the test.
		check(job, "!" + end, "isReadOnly " + end + " isClosed close");
		job.accept(null);
	}

	@Test
	public void close() {
		check(ConnectionUtil::close, "isClosed", "isClosed");
		// The exception thrown by close must not escape.
		check(ConnectionUtil::close, "!close", "isClosed close");
		ConnectionUtil.close(null);
	}

	@Test
	public void closeAndCommit() {
		ends(ConnectionUtil::closeAndCommit, "commit");
	}

	@Test
	public void closeAndRollbak() {
		ends(ConnectionUtil::closeAndRollbak, "rollback");
	}

	@Test
	public void cast() {
		Object obj = "text";
		String text = LangUtil.cast(obj);
		assertSame(obj, text);
	}

}
