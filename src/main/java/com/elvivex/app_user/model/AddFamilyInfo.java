/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.elvivex.app_user.model;

public class AddFamilyInfo {
}
