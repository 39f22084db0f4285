/*
 * Tests ParseUtilFinance through its static methods and static collections, which all tests share.
 * Tests therefore clear the collections or call parseFuncMessage first to get a known starting
 * state. Entries added to eqpList are removed in a finally block so later tests do not see them.
 */
package cn.com.xy.sms.sdk.Iservice;

import static org.junit.Assert.*;

import org.junit.Test;

public class ParseUtilFinanceTest {

    @Test
    public void parseRefusesEmptyInputAndResetsState(){
        assertNull(ParseUtilFinance.parseFuncMessage(null, "text", null, false, null));
        // The body here is only whitespace, so it counts as empty input just as the null number
        // above does.
        assertNull(ParseUtilFinance.parseFuncMessage("95555", " ", null, false, null));
        ParseUtilFinance.stEndPhone.add(1);
        ParseUtilFinance.eqpList.add("95555");
        try{
            // Valid input is expected to empty the seeded stEndPhone, store the number in pnum and
            // set haseq because "95555" is now in eqpList.
            assertNull(ParseUtilFinance.parseFuncMessage("95555", "text", null, false, null));
            assertTrue(ParseUtilFinance.stEndPhone.isEmpty());
            assertEquals("95555", ParseUtilFinance.pnum);
            assertTrue(ParseUtilFinance.haseq);
        }finally{
            ParseUtilFinance.eqpList.remove("95555");
        }
    }

    @Test
    public void prefixAndSuffixRulesRecordTheirIndex(){
        ParseUtilFinance.stEndPhone.clear();
        ParseUtilFinance.st("95555123", 1, "95555", 3, 0, null);
        ParseUtilFinance.st("95555123", 4, "95555", 4, 0, null);
        ParseUtilFinance.st("+8613800138000", 3, "+86", 11, 0, "sj");
        ParseUtilFinance.st("10651234567", 5, "1065", 0, 8, null);
        ParseUtilFinance.st("10651234567", 6, "1065", 0, 6, null);
        ParseUtilFinance.st("10612800138000", 8, "106", 0, 0, "sj");
        ParseUtilFinance.end("12345", 9, "45", 3, 0, null);
        ParseUtilFinance.end("12345", 10, "44", 0, 0, null);
        ParseUtilFinance.end("1380013800013", 2, "13", 0, 0, "sj");
        // Sorting makes the check independent of iteration order, and indexes 4, 6, 8 and 10 must
        // be absent.
        assertArrayEquals(new Object[]{1, 2, 3, 5, 9}, ParseUtilFinance.stEndPhone.stream().sorted().toArray());
    }

    @Test
    public void pnConsumesTheStoredNumberOnce(){
        // This call stores "95555" in pnum and resets stEndPhone, so the index added next is the
        // only entry.
        ParseUtilFinance.parseFuncMessage("95555", "text", null, false, null);
        ParseUtilFinance.stEndPhone.add(3);
        assertTrue(ParseUtilFinance.pn(3));
        assertNull(ParseUtilFinance.pnum);
        assertFalse(ParseUtilFinance.pn(4));
    }

    @Test
    public void exactNumberChecks(){
        assertEquals(-1, ParseUtilFinance.initeq("95588"));
        ParseUtilFinance.eqpList.add("95588");
        try{
            // The match was just appended, so its expected position is the last index, size minus
            // one.
            assertEquals(ParseUtilFinance.eqpList.size()-1, ParseUtilFinance.initeq("95588"));
        }finally{
            ParseUtilFinance.eqpList.remove("95588");
        }
        assertTrue(ParseUtilFinance.eq(2, 1, 2));
        assertFalse(ParseUtilFinance.eq(3, 1, 2));
        assertFalse(ParseUtilFinance.eq(3, new int[0]));
        // Clearing eqPhone leaves 4 as the only entry.
        ParseUtilFinance.eqPhone.clear();
        ParseUtilFinance.eqPhone.add(4);
        assertTrue(ParseUtilFinance.eq(4));
        assertFalse(ParseUtilFinance.eq(5));
    }
}
