/*
 * Checks that LCOpenSDK_Convert writes the data given between startConvertReal and stopConvert to
 * the save file and refuses data afterwards. putData writes only the given length of the frame, so
 * the file holds bytes 1 to 3 followed by all five bytes. A put after stopConvert returns -1.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_ConvertTest {
    @Test
    public void streamPutBetweenStartAndStopEndsUpInTheSavedFile() throws Exception {
        File save = File.createTempFile("convert", ".mp4");
        LCOpenSDK_Convert convert = new LCOpenSDK_Convert();
        // The index set before the conversion is still reported after stopConvert.
        convert.setIndex(2);
        byte[] frame = {1, 2, 3, 4, 5};

        assertEquals(0, convert.startConvertReal(save.getPath(), new LCOpenSDK_ConvertType(1), 0));
        assertEquals(0, convert.putData(frame, 3));
        assertEquals(0, convert.putDataWithFramerate(frame, 5, 25));
        assertEquals(0, convert.stopConvert());

        assertEquals(2, convert.getIndex());
        assertArrayEquals(new byte[]{1, 2, 3, 1, 2, 3, 4, 5}, Files.readAllBytes(save.toPath()));
        assertEquals(-1, convert.putData(frame, 5));
    }
}
