/*
 * Holds a classes string list that, unlike the eagerly created lists elsewhere, starts null.
 */
package com.evneto.acadly.models.ClassPageModels;

import java.util.List;

public class NoRecordClassRequestObject {
    public List<String> classes;
}
