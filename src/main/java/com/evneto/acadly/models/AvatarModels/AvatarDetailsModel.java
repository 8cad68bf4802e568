/*
 * Maps string keys to AvatarUrlWithTime entries in a HashMap that starts empty.
 */
package com.evneto.acadly.models.AvatarModels;

import java.util.HashMap;
import java.util.Map;

public class AvatarDetailsModel {
    public Map<String, AvatarUrlWithTime> links = new HashMap<>();
}
