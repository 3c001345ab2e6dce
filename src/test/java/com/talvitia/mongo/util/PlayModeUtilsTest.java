package com.talvitia.mongo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.talvitia.mongo.component.player.PlayMode;
import com.talvitia.mongo.model.VO.Song;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PlayModeUtilsTest {
    private final List<Song> three = Arrays.asList(new Song(), new Song(), new Song());

    @Test
    public void listModeWrapsAroundBothWays() {
        assertEquals(1, PlayModeUtils.nextIndex(PlayMode.LIST, three, 0));
        assertEquals(0, PlayModeUtils.nextIndex(PlayMode.LIST, three, 2));
        assertEquals(2, PlayModeUtils.previousIndex(PlayMode.LIST, three, 0));
    }

    @Test
    public void singleModeKeepsTheSong() {
        assertEquals(1, PlayModeUtils.nextIndex(PlayMode.SINGLE, three, 1));
        assertEquals(1, PlayModeUtils.previousIndex(PlayMode.SINGLE, three, 1));
    }

    @Test
    public void shuffleAvoidsTheCurrentSongWhenThereIsAnother() {
        for (int i = 0; i < 50; i++) {
            assertNotEquals(1, PlayModeUtils.nextIndex(PlayMode.SHUFFLE, three, 1));
        }
        assertEquals(0, PlayModeUtils.randomIndex(Collections.singletonList(new Song()), 0));
    }

    @Test
    public void modeButtonCyclesListSingleShuffle() {
        assertEquals(PlayMode.SINGLE, PlayMode.switchNextMode(PlayMode.LIST));
        assertEquals(PlayMode.SHUFFLE, PlayMode.switchNextMode(PlayMode.SINGLE));
        assertEquals(PlayMode.LIST, PlayMode.switchNextMode(PlayMode.SHUFFLE));
        assertEquals(PlayMode.LIST, PlayMode.switchNextMode(null));
    }
}
