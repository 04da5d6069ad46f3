/*
 * Builds web-service replies in memory and checks that TorrolorParser and the generic Parser
 * unwrap them into Term objects. It also checks what each parser gives when the inner reply
 * reports failure.
 */
package com.torrolor.ems.utils;

import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Term;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {

    /**
     * A reply as the web service sends it: the outer envelope, XML-wrapped, carries the inner one
     * as JSON text.
     */
    private static InputStream reply(boolean success, String data) {
        // Only the inner IsSuccessfull follows the success argument; the outer envelope always
        // reports success, so failure shows only once both layers are read.
        String inner = "{\"IsSuccessfull\":" + success + ",\"Data\":" + data + ",\"Error\":\"\\u0631\\u0645\\u0632 \\u0627\\u0634\\u062a\\u0628\\u0627\\u0647\"}";
        String outer = "{\"IsSuccessfull\":true,\"Data\":\"" + inner.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"Error\":\"\"}";
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<string xmlns=\"http://tempuri.org/\">" + outer + "</string>";
        return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One term, ID 7 and StatusID 3, with its title written as JSON unicode escapes.
     */
    private static final String TERMS = "[{\"TermID\":7,\"TermTitle\":\"\\u067e\\u0627\\u06cc\\u06cc\\u0632\",\"StatusID\":3}]";

    @Test
    public void torrolorParserReadsTheListOrNothing() throws IOException {
        TorrolorParser parser = new TorrolorParser(RuntimeEnvironment.getApplication());
        List<Term> terms = parser.getResponse_Term(reply(true, TERMS));
        assertEquals(1, terms.size());
        assertEquals("پاییز", terms.get(0).getTermTitle());
        // On failure TorrolorParser gives an empty list, not null.
        assertTrue(parser.getResponse_Term(reply(false, TERMS)).isEmpty());
    }

    @Test
    public void parserReadsTheDataOrNullAndKeepsTheError() throws IOException {
        // The anonymous TypeToken subclass keeps the full generic type Respone<List<Term>>, which
        // a plain class literal would lose.
        java.lang.reflect.Type type = new TypeToken<Respone<List<Term>>>() {}.getType();
        List<Term> terms = new Parser<List<Term>>().getResponse(reply(true, TERMS), type);
        assertEquals(7, (int) terms.get(0).getTermID());
        // getResponse gives null on failure, while getResult still returns the whole envelope, so
        // its Error can be read with the escapes decoded.
        assertNull(new Parser<List<Term>>().getResponse(reply(false, TERMS), type));
        assertEquals("رمز اشتباه", new Parser<List<Term>>().getResult(reply(false, "[]"), type).getError());
    }
}
