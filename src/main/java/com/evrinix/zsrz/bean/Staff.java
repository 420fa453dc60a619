package com.evrinix.zsrz.bean;

/** 通讯录人员分组（BookActivity 只声明其类型） */
public class Staff {
}
