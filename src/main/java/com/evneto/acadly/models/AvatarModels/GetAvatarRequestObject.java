/*
 * Holds an avatarIds string list that starts empty rather than null.
 */
package com.evneto.acadly.models.AvatarModels;

import java.util.ArrayList;
import java.util.List;

public class GetAvatarRequestObject {
    public List<String> avatarIds = new ArrayList<>();
}
