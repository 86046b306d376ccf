/*
 * Holds two private strings, name and head, with no accessors.
 */
package com.landerio.mla.weclass.entity;

public class PersonageEntity {

    private String name;
    private String head;
}
