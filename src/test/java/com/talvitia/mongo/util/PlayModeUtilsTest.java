package com.talvitia.mongo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.talvitia.mongo.component.player.PlayMode;
import com.talvitia.mongo.model.VO.Song;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The player's job tests cover list and single mode; shuffle's rule needs many draws to be seen. */
public class PlayModeUtilsTest {
    @Test
    public void shuffleNeverRepeatsTheCurrentSongUnlessItIsTheOnlyOne() {
        for (int i = 0; i < 50; i++) {
            assertNotEquals(1, PlayModeUtils.nextIndex(PlayMode.SHUFFLE, Arrays.asList(new Song(), new Song(), new Song()), 1));
        }
        assertEquals(0, PlayModeUtils.previousIndex(PlayMode.SHUFFLE, Collections.singletonList(new Song()), 0));
    }
}
