/*
 * Empty serializable type, so an instance can travel as an Intent extra.
 */
package com.dortaria.universal.providers.wordpress;

import java.io.Serializable;

public class PostItem implements Serializable {
}
