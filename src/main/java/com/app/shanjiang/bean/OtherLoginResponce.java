package com.app.shanjiang.bean;

/** The third-party login reply. */
public class OtherLoginResponce extends LoginResponce {
}
