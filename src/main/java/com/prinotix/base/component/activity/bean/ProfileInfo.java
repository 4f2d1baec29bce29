/*
 * Mutable holder for a person's name, phone, email, address and avatar, filled through the
 * constructor and changed later through the setters.
 */
package com.prinotix.base.component.activity.bean;

import android.support.annotation.NonNull;

public class ProfileInfo {
    private String name;
    //联系方式
    private String phone;
    //邮箱
    private String email;
    //地址
    private String address;

    private String avatar;


    public ProfileInfo(@NonNull String name, String phone, String email, String address,String avatar) {
        super();
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
