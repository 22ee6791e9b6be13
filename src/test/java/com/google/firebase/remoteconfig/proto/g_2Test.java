/*
 * Checks that parsing reports present and absent fields through the has methods, and that input
 * cut short is refused with InvalidProtocolBufferException instead of yielding a partly filled
 * message.
 */
package com.google.firebase.remoteconfig.proto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

public class g_2Test {
    @Test
    public void parseTellsWhichFieldsWerePresent() throws InvalidProtocolBufferException {
        // field 1 = 150 (varint), field 3 = "hi"; field 2 is absent
        byte[] bytes = {0x08, (byte) 0x96, 0x01, 0x1a, 0x02, 'h', 'i'};

        g_2 message = g_2.parser().parseFrom(bytes);

        // The expected flags follow the bytes: two fields written and one left out.
        assertTrue(message.hasE());
        assertFalse(message.hasF());
        assertTrue(message.hasG());
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void truncatedInputIsRejected() throws InvalidProtocolBufferException {
        // field 2 announces eight bytes and has three
        g_2.parser().parseFrom(new byte[] {0x11, 0x01, 0x02, 0x03});
    }
}
